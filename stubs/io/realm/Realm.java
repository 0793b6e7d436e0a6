/*
 * Stand-in for Realm (io.realm:realm-android-library carries only Android native libraries, which
 * the JVM under Robolectric cannot load): an in-memory default realm that keeps the objects the app
 * stores for as long as the process lives, with just the calls that the app makes.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static Realm defaultInstance;
    private final Map<Class<?>, List<Object>> objects = new HashMap<>();

    public static void init(Context context) {
        if (defaultInstance == null) {
            defaultInstance = new Realm();
        }
    }

    public static Realm getDefaultInstance() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Call Realm.init(Context) before calling this method.");
        }
        return defaultInstance;
    }

    /** Writes take effect at once in memory, so a transaction only marks where they happen. */
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    /**
     * Stores and returns the very object passed in, where Realm returns a managed copy; writes
     * outside a transaction are not refused here either.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        stored(object.getClass()).add(object);
        return object;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        stored(clazz).clear();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz, stored(clazz));
    }

    private List<Object> stored(Class<?> clazz) {
        if (!objects.containsKey(clazz)) {
            objects.put(clazz, new ArrayList<>());
        }
        return objects.get(clazz);
    }
}
