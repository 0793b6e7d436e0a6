/*
 * Shows rooms as notification rows in a RecyclerView and turns each row's two icons into shortcuts
 * to the payment screens. onCreateViewHolder inflates a row, and NotificationHolder binds its
 * views. onBindViewHolder then fills those views from the Room at that position. It also attaches
 * click listeners that start AddPaymentActivity or HistoryPaymentActivity with the room's id, its
 * name and, when present, rest. The list given to the constructor is kept as is, so the item count
 * and rows follow that list.
 */
package net.elvevio.roomsmanager.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationHolder> {
Context context;
List<Room> rooms;

    public NotificationAdapter(Context context, List<Room> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    @Override
    public NotificationAdapter.NotificationHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while parent still supplies
        // the layout params.
        return new NotificationHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(NotificationAdapter.NotificationHolder holder, int position) {
        final Room room = rooms.get(position);

        // Constant-first compare: a null available shows the unavailable icon instead of throwing,
        // and any value but "1" counts as unavailable.
        if ("1".equals(room.available))
            holder.img_available.setImageDrawable(context.getResources().getDrawable(R.drawable.avalible));
        else
            holder.img_available.setImageDrawable(context.getResources().getDrawable(R.drawable.unavalible));

        // Here gender must be non-null; "1" gives the male icon and every other value the female
        // one.
        if (room.gender.equals("1"))
            holder.img_gender.setImageDrawable(context.getResources().getDrawable(R.drawable.male));
        else
            holder.img_gender.setImageDrawable(context.getResources().getDrawable(R.drawable.femal));

        holder.tv_rest.setText(room.rest);
        holder.tv_date.setText(room.rest_date);
        holder.tv_notification_num.setText(room.name);
        // The listener captures this row's final room, so a recycled holder gets a new listener on
        // each bind and a tap acts on the room it currently shows.
        holder.img_addpayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddPaymentActivity.class);
                intent.putExtra("room_id", room.id);
                intent.putExtra("room_name", room.name);
                // rest is sent as a String extra only when present, so the receiving activity sees
                // no "rest" key for a null rest.
                if (room.rest != null)
                    intent.putExtra("rest", "" + room.rest);
                context.startActivity(intent);
            }
        });
        holder.img_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HistoryPaymentActivity.class);
                intent.putExtra("room_id", room.id);
                intent.putExtra("room_name", room.name);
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

    public class NotificationHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_notification_num)
        TextView tv_notification_num;
        @BindView(R.id.img_available)
        ImageView img_available;
        @BindView(R.id.img_gender)
        ImageView img_gender;
        @BindView(R.id.tv_rest)
        TextView tv_rest;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.img_addpayment)
        ImageView img_addpayment;
        @BindView(R.id.img_history)
        ImageView img_history;

        public NotificationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
