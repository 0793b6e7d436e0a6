/*
 * Gson fills the fields from JSON keys of the same names, and everything except id stays a string,
 * so rest and rest_date are never parsed here.
 */
package net.elvevio.roomsmanager.models;

import com.google.gson.annotations.SerializedName;

public class Room {
    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("available")
    public String available;

    @SerializedName("gender")
    public String gender;

    @SerializedName("rest")
    public String rest;

    @SerializedName("rest_date")
    public String rest_date;
}
