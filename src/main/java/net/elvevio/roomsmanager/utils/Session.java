/*
 * Keeps one Session per process holding a Realm from the default configuration. loginUser replaces
 * any stored User with a copy of the given one, getUser reads it back and logOut deletes it.
 */
package net.elvevio.roomsmanager.utils;

import io.realm.Realm;

import net.elvevio.roomsmanager.models.User;

/**
 * The signed-in user, kept in Realm so that it outlives the screens. At most one is stored.
 */
public class Session {
    private static Session instance;
    private Realm realm;

    private Session() {
        realm = Realm.getDefaultInstance();
    }

    public static Session getInstance() {
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }

    public void loginUser(User user) {
        realm.beginTransaction();
        // The delete and the copy share one transaction, so they commit together.
        realm.delete(User.class);
        realm.copyToRealm(user);
        realm.commitTransaction();
    }

    public User getUser() {
        // Returns null when no user is stored, as after logOut.
        return realm.where(User.class).findFirst();
    }

    public void logOut() {
        realm.beginTransaction();
        realm.delete(User.class);
        realm.commitTransaction();
    }
}
