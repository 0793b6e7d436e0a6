/*
 * Declares the room-service endpoints as Retrofit calls: login and password change are sent as
 * form fields, while room and payment lookups and the payment post map responses onto the
 * MainResponse, Room and Payment models. Each method returns an unexecuted Call that the caller
 * must run or enqueue. Paths are relative, so they resolve against the base URL given when the
 * Retrofit instance is built.
 */
package net.elvevio.roomsmanager.webService;

import java.util.List;

import net.elvevio.roomsmanager.models.MainResponse;
import net.elvevio.roomsmanager.models.Payment;
import net.elvevio.roomsmanager.models.Room;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface API {
    @FormUrlEncoded
    @POST("user/login")
    Call<MainResponse> loginUser(@Field("username") String username,
                                 @Field("password") String password);

    /**
     * The old password goes under the field name password and the new one under new_password.
     */
    @FormUrlEncoded
    @POST("user/update-password")
    Call<MainResponse> updatePassword(@Field("username") String username,
                                      @Field("password") String passwordOld,
                                      @Field("new_password") String newPassword);

    @GET("room")
    Call<List<Room>> getAllRooms();

    /**
     * Notifications come back as Room objects, the same shape getAllRooms returns.
     */
    @GET("notification")
    Call<List<Room>> getNotification();

    @GET("room/from/{from}/to/{to}")
    Call<List<Room>> getPaymentInPeriod(@Path("from") String from,
                                                  @Path("to") String to);

    @GET("room/{id}")
    Call<Room> getSingleRoom(@Path("id") int id);

    @GET("room/search/byname")
    Call<Room> getRoomByName(@Query("q") String name);

    @POST("payment")
    Call<Payment> addNewPayment(@Body Payment payment);


    //payment
    @GET("room/{id}/payments")
    Call<List<Payment>> getPaymentHistory(@Path("id") int room_id);

    /**
     * Unlike room lookups, the payment id here is passed as a String.
     */
    @GET("payment/{id}")
    Call<Payment> getPaymentById(@Path("id") String payment_id);

    @GET("payment")
    Call<List<Payment>> getAllPayment();
}
