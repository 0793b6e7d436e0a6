package net.elvevio.roomsmanager.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.UserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Used both as a Gson model and as a stored Realm object. The realmGet$/realmSet$ methods give
 * Realm field-level access.
 */
public class User extends RealmObject implements UserRealmProxyInterface {
    @SerializedName("id")
    public int id;

    /**
     * The JSON key "username" fills name, so the Java name differs from the wire name.
     */
    @SerializedName("username")
    public String name;

    @SerializedName("email")
    public String email;

    @SerializedName("password")
    public String password;

    @SerializedName("created_at")
    public String created_at;

    @SerializedName("updated_at")
    public String updated_at;

    /**
     * Realm requires a public no-arg constructor. When the instance is a Realm proxy, its object
     * context is injected here before any field access.
     */
    public User() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Plain field accessors. Realm proxies override them to read and write the stored row instead
     * of these fields.
     */
    @Override
    public String realmGet$created_at() {
        return created_at;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public String realmGet$updated_at() {
        return updated_at;
    }

    @Override
    public void realmSet$created_at(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$password(String password) {
        this.password = password;
    }

    @Override
    public void realmSet$updated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
