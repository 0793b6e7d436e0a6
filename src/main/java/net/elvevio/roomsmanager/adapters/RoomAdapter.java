/*
 * Binds a list of rooms to RecyclerView rows and makes each row's two icons open the add-payment
 * or payment-history screen for that room. onCreateViewHolder inflates a row_room_item view, and
 * RoomHolder binds its views. onBindViewHolder fills those views from the Room at that position
 * and sets click listeners. The listeners put room_id, room_name and, if not null, rest in the
 * Intent. These extra keys match NotificationAdapter's, so the target activities read a room the
 * same way from either list.
 */
package net.elvevio.roomsmanager.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.elvevio.roomsmanager.R;
import net.elvevio.roomsmanager.activities.AddPaymentActivity;
import net.elvevio.roomsmanager.activities.HistoryPaymentActivity;
import net.elvevio.roomsmanager.models.Room;

/**
 * Same row logic as NotificationAdapter, without the date. The holder is named RoomHolder, and
 * its binding class name depends on that.
 */
public class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.RoomHolder> {
    Context context;
    List<Room> rooms;

    public RoomAdapter(Context context, List<Room> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    @Override
    public RoomHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new RoomHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_room_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RoomHolder holder, int position) {
        final Room room = rooms.get(position);


        // Unlike the notification row, this calls equals on room.available, so available must be
        // non-null here; only "1" shows the available icon.
        if (room.available.equals("1"))
            holder.img_available.setImageDrawable(context.getResources().getDrawable(R.drawable.avalible));
        else
            holder.img_available.setImageDrawable(context.getResources().getDrawable(R.drawable.unavalible));


        if (room.gender.equals("1"))
            holder.img_gender.setImageDrawable(context.getResources().getDrawable(R.drawable.male));
        else
            holder.img_gender.setImageDrawable(context.getResources().getDrawable(R.drawable.femal));

        // setText with a null rest leaves the TextView empty instead of throwing.
        holder.tv_rest.setText(room.rest);
        holder.tv_room_num.setText(room.name);


        // Listeners are set again on every bind so a recycled holder acts on the room it now
        // shows, not one it held before.
        holder.img_add_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddPaymentActivity.class);
                intent.putExtra("room_id", room.id);
                intent.putExtra("room_name", room.name);
                // Adding "" turns rest into a String extra; when rest is null the key is omitted.
                if (room.rest != null)
                    intent.putExtra("rest", "" + room.rest);
                context.startActivity(intent);
            }
        });

        holder.img_open_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HistoryPaymentActivity.class);
                intent.putExtra("room_id", room.id);
                intent.putExtra("room_name", room.name);
                // Logs the rest about to be sent, printing "null" when it is absent.
                Log.e("roomAdapter ", "" + room.rest);
                // As for a payment, rest is left out when null.
                if (room.rest != null)
                    intent.putExtra("rest", "" + room.rest);
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    public class RoomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_room_num)
        TextView tv_room_num;
        @BindView(R.id.img_available)
        ImageView img_available;
        @BindView(R.id.img_gender)
        ImageView img_gender;
        @BindView(R.id.tv_rest)
        TextView tv_rest;
        @BindView(R.id.img_add_payment)
        ImageView img_add_payment;
        @BindView(R.id.img_open_history)
        ImageView img_open_history;

        public RoomHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
