/*
 * Gson model of one payment record, with each JSON key mapped by @SerializedName to a field. id,
 * user_id, room_id and status parse as ints, while amount, rest and the dates stay as the raw
 * strings from JSON.
 */
package net.elvevio.roomsmanager.models;

import com.google.gson.annotations.SerializedName;

public class Payment {
    @SerializedName("id")
    public int id;

    @SerializedName("user_id")
    public int user_id;

    @SerializedName("room_id")
    public int room_id;

    @SerializedName("client_name")
    public String client_name;

    @SerializedName("payment_method")
    public String payment_method;

    @SerializedName("status")
    public int status;

    @SerializedName("rest_date")
    public String rest_date;

    @SerializedName("rest")
    public String rest;

    @SerializedName("note")
    public String note;

    @SerializedName("created_at")
    public String created_at;

    @SerializedName("updated_at")
    public String updated_at;

    @SerializedName("amount")
    public String amount;
}
