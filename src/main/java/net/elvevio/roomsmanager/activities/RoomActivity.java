/*
 * Builds a single-column room list. onCreate sets the layout, binds recycler_room through
 * ButterKnife, starts the request from loadRooms asynchronously and, when a body arrives, wraps it
 * in the adapter that roomsAdapter returns. Subclasses change the data source and the row type
 * only through those two hooks.
 */
package net.elvevio.roomsmanager.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.elvevio.roomsmanager.R;
import net.elvevio.roomsmanager.adapters.RoomAdapter;
import net.elvevio.roomsmanager.models.Room;
import net.elvevio.roomsmanager.webService.WebService;
import net.shashank.sony.fancytoastlib.FancyToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists every room, each with its add-payment and history shortcuts. NotificationsActivity lists
 * other rooms through the same screen.
 */
public class RoomActivity extends AppCompatActivity {
    @BindView(R.id.recycler_room)
    RecyclerView recycler_room;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room);
        // Binding has to come before the layout-manager call, since recycler_room is null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        recycler_room.setLayoutManager(new LinearLayoutManager(this));

        loadRooms().enqueue(new Callback<List<Room>>() {
            @Override
            public void onResponse(Call<List<Room>> call, Response<List<Room>> response) {
                // A response without a body, such as an error status, leaves the list with no
                // adapter and shows no message.
                if (response.body() != null) {
                    recycler_room.setAdapter(roomsAdapter(response.body()));
                }
            }

            @Override
            public void onFailure(Call<List<Room>> call, Throwable t) {
                // Network and conversion failures end here with a long error toast, and the list
                // stays empty.
                FancyToast.makeText(RoomActivity.this, "Error happened!" + t.getLocalizedMessage(), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }
        });
    }

    protected Call<List<Room>> loadRooms() {
        return WebService.getInstance().getApi().getAllRooms();
    }

    protected RecyclerView.Adapter roomsAdapter(List<Room> rooms) {
        return new RoomAdapter(this, rooms);
    }
}
