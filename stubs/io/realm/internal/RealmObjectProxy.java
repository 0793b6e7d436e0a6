/* Stand-in for the interface of Realm's generated proxies (see io/realm/Realm.java); this in-memory
 * realm makes no proxies. */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
