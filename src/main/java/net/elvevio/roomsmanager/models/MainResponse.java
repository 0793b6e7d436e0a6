/*
 * Gson model of a response with a success flag, message text and a User.
 */
package net.elvevio.roomsmanager.models;

import com.google.gson.annotations.SerializedName;

public class MainResponse {
    @SerializedName("success")
    public boolean success;

    @SerializedName("message")
    public String msg;

    @SerializedName("user")
    public User user;
}
