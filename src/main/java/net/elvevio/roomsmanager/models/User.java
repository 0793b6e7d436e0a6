package net.elvevio.roomsmanager.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Used both as a Gson model and as a stored Realm object.
 */
public class User extends RealmObject {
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
}
