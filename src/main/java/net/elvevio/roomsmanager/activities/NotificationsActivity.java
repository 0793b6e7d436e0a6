/*
 * Reuses RoomActivity's screen and load flow but overrides the two hooks it calls. The list comes
 * from the API's getNotification call and is shown through NotificationAdapter instead of
 * RoomAdapter.
 */
package net.elvevio.roomsmanager.activities;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import net.elvevio.roomsmanager.adapters.NotificationAdapter;
import net.elvevio.roomsmanager.models.Room;
import net.elvevio.roomsmanager.webService.WebService;

import retrofit2.Call;

/**
 * The rooms screen, listing the rooms with an unpaid rest, each with its rest date.
 */
public class NotificationsActivity extends RoomActivity {
    @Override
    protected Call<List<Room>> loadRooms() {
        return WebService.getInstance().getApi().getNotification();
    }

    @Override
    protected RecyclerView.Adapter roomsAdapter(List<Room> rooms) {
        return new NotificationAdapter(this, rooms);
    }
}
