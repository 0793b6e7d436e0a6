/* Stand-in for Realm's query (see Realm.java): reads the objects of one class. */
package io.realm;

import java.util.List;

/**
 * Offers no filters such as equalTo, unlike Realm's.
 */
public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final List<Object> objects;

    RealmQuery(Class<E> clazz, List<Object> objects) {
        this.clazz = clazz;
        this.objects = objects;
    }

    /** The first stored object, or null when there is none. */
    public E findFirst() {
        return objects.isEmpty() ? null : clazz.cast(objects.get(0));
    }
}
