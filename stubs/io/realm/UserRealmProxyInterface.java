/* Stand-in for the field-access interface that Realm generates for models.User (see Realm.java). */
package io.realm;

public interface UserRealmProxyInterface {
    int realmGet$id();

    void realmSet$id(int id);

    String realmGet$name();

    void realmSet$name(String name);

    String realmGet$email();

    void realmSet$email(String email);

    String realmGet$password();

    void realmSet$password(String password);

    String realmGet$created_at();

    void realmSet$created_at(String created_at);

    String realmGet$updated_at();

    void realmSet$updated_at(String updated_at);
}
