/*
 * Lets the user look up either one room by name or a list of rooms for a date range, with the
 * radio group choosing which inputs are shown. search validates the inputs that are visible, then
 * calls getRoomByName or getPaymentInperiod, which queue Retrofit calls through WebService. Their
 * callbacks either fill the notification row with one room's details and action listeners, or fill
 * the RecyclerView through a NotificationAdapter. The room and rooms fields keep the last response
 * bodies, and the row's click listeners read room only when tapped.
 */
package net.elvevio.roomsmanager.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.elvevio.roomsmanager.R;
import net.elvevio.roomsmanager.adapters.NotificationAdapter;
import net.elvevio.roomsmanager.models.Room;
import net.elvevio.roomsmanager.utils.MyEditTextDatePicker;
import net.elvevio.roomsmanager.webService.WebService;
import net.shashank.sony.fancytoastlib.FancyToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends AppCompatActivity {
    @BindView(R.id.tv_notification_num)
    TextView tv_notification_num;
    @BindView(R.id.img_available)
    ImageView img_available;
    @BindView(R.id.img_gender)
    ImageView img_gender;
    @BindView(R.id.tv_rest)
    TextView tv_rest;
    @BindView(R.id.img_addpayment)
    ImageView img_addpayment;
    @BindView(R.id.img_history)
    ImageView img_history;
    @BindView(R.id.rb_room_number)
    RadioButton rb_room_number;
    @BindView(R.id.rb_rest_date)
    RadioButton rb_rest_date;
    @BindView(R.id.radio_group1)
    RadioGroup radio_group1;
    @BindView(R.id.et_room_number)
    EditText et_room_number;
    @BindView(R.id.et_from_date)
    EditText et_from_date;
    @BindView(R.id.et_to_date)
    EditText et_to_date;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.recycler_search)
    RecyclerView recycler_search;
    @BindView(R.id.notification_row)
    ConstraintLayout notification_row;
    Toolbar toolbar;
    /**
     * Last single-room result; the add-payment and history listeners read it at click time, so a
     * later search changes what they send.
     */
    Room room;
    List<Room> rooms;
    @Override
   protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The row stays hidden until a room-name search gets a room back.
        notification_row.setVisibility(View.GONE);
        // Visibility of the inputs changes only here, when the checked button changes.
        radio_group1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int option) {
                notification_row.setVisibility(View.GONE);
                // One input set is shown and the other hidden, so search can tell from the checked
                // id which fields to read.
                if (radio_group1.getCheckedRadioButtonId() == R.id.rb_room_number) {
                    et_from_date.setVisibility(View.GONE);
                    et_to_date.setVisibility(View.GONE);
                    et_room_number.setVisibility(View.VISIBLE);

                } else if (radio_group1.getCheckedRadioButtonId() == R.id.rb_rest_date) {
                    et_room_number.setVisibility(View.GONE);
                    et_from_date.setVisibility(View.VISIBLE);
                    et_to_date.setVisibility(View.VISIBLE);

                    // Both date listeners are set again each time rest-date is chosen, replacing
                    // the earlier ones; each click builds a new MyEditTextDatePicker for that
                    // field's id and passes the click on to it.
                    et_from_date.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            MyEditTextDatePicker m = new MyEditTextDatePicker(SearchActivity.this, R.id.et_from_date);
                            m.onClick(et_from_date);
                        }
                    });

                    et_to_date.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            MyEditTextDatePicker m = new MyEditTextDatePicker(SearchActivity.this, R.id.et_to_date);
                            m.onClick(et_to_date);
                        }
                    });
                }
            }
        });
    }
    /**
     * Any checked id other than rb_room_number, including no button checked, takes the date-range
     * branch.
     */
    public void search(View view) {

        if (radio_group1.getCheckedRadioButtonId() == R.id.rb_room_number) {
            String room_name = et_room_number.getText().toString();
            notification_row.setVisibility(View.GONE);
            // Only an empty string is rejected here; unlike the dates, the name is not trimmed, so
            // a name of only spaces is sent.
            if (room_name.isEmpty()) {

                et_room_number.setError("Room Name is required!");
            }
            else{
                getRoomByName(room_name);

            }
        }else{
            notification_row.setVisibility(View.GONE);
            String from = et_from_date.getText().toString();
            String to = et_to_date.getText().toString();
            // From is checked first, so with both dates empty only et_from_date gets an error, and
            // et_to_date is checked on the next tap.
            if (from.trim().isEmpty()) {
                et_from_date.setError("Date From is required!");
            }
            else  if (to.trim().isEmpty()) {
                et_to_date.setError("Date to is required!");
            }
            else {
                // Clears errors left by an earlier failed attempt once both dates are present.
                et_from_date.setError(null);
                et_to_date.setError(null);
                recycler_search.setLayoutManager(new LinearLayoutManager(this));
                getPaymentInperiod(from, to);
            }
        }
        // The keyboard is hidden after every tap, whether or not validation passed;
        // getCurrentFocus() returns null when no view has focus, hence the check.
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (focus != null) {
            inputManager.hideSoftInputFromWindow(focus.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    public void getRoomByName(String roomName)
    {
        // The request runs asynchronously; Retrofit on Android delivers these callbacks on the
        // main thread, so they can touch views directly.
        WebService.getInstance().getApi().getRoomByName(roomName).enqueue(new Callback<Room>() {
            @Override
            public void onResponse(Call<Room> call, Response<Room> response) {
                room=response.body();
                // The row is shown and the list hidden before the body is checked; the not-found
                // branch hides the row again.
                notification_row.setVisibility(View.VISIBLE);
                recycler_search.setVisibility(View.GONE);

                // An unsuccessful response or an empty body both fall through to the No Room Found
                // toast.
                if (response.isSuccessful() && room != null)
                {
                    // Only the exact string "1" picks the available image; any other value picks
                    // the unavailable one, and a null value throws.
                    if(room.available.equals("1"))
                    {
                        img_available.setImageDrawable(getResources().getDrawable(R.drawable.avalible));
                    }
                    else
                    {
                        img_available.setImageDrawable(getResources().getDrawable(R.drawable.unavalible));
                    }
                    // Likewise "1" picks the male drawable and every other value the femal
                    // drawable.
                    if(room.gender.equals("1"))
                    {
                        img_gender.setImageDrawable(getResources().getDrawable(R.drawable.male));

                    }
                    else
                    {
                        img_gender.setImageDrawable(getResources().getDrawable(R.drawable.femal));

                    }
                    tv_rest.setText(room.rest);
                    tv_notification_num.setText(room.name);
                    // Each successful search replaces both listeners.
                    img_addpayment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent=new Intent(SearchActivity.this,AddPaymentActivity.class);
                            intent.putExtra("room_id",room.id);
                            intent.putExtra("room_name",room.name);
                            // rest is passed only when non-null, as the history listener does.
                            if (room.rest!= null) {
                                // Concatenating with "" stores rest as a String extra.
                                intent.putExtra("rest", "" +room.rest);
                            }
                            startActivity(intent);
                        }
                    });
                    img_history.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent=new Intent(SearchActivity.this,HistoryPaymentActivity.class);
                            intent.putExtra("room_id",room.id);
                            intent.putExtra("room_name",room.name);
                            if (room.rest!= null) {
                                intent.putExtra("rest",""+room.rest);
                            }
                            startActivity(intent);
                        }
                    });
                }
                else{
                    notification_row.setVisibility(View.GONE);

                    FancyToast.makeText(SearchActivity.this,"No Room Found",FancyToast.LENGTH_LONG,FancyToast.ERROR,false).show();
                }

            }

            @Override
            public void onFailure(Call<Room> call, Throwable t) {
                // On a network failure the row keeps the hidden state that search set before the
                // call.
                FancyToast.makeText(SearchActivity.this,"Error happened!"+t.getLocalizedMessage(),FancyToast.LENGTH_LONG,FancyToast.ERROR,false).show();
            }
        });
    }

    public void getPaymentInperiod(String from,String to)
    {
        // The date strings are sent exactly as typed, with no parsing or format check.
        WebService.getInstance().getApi().getPaymentInPeriod(from,to).enqueue(new Callback<List<Room>>() {
            @Override
            public void onResponse(Call<List<Room>> call, Response<List<Room>> response) {
              rooms=response.body();
                notification_row.setVisibility(View.GONE);
                recycler_search.setVisibility(View.VISIBLE);
                // With a null body, the toast shows and the success check below fails, so the
                // previous adapter and rows stay in place.
                if(rooms==null)
                {
                    FancyToast.makeText(SearchActivity.this,"No Data",FancyToast.LENGTH_LONG,FancyToast.ERROR,false).show();
                }
                if (response.isSuccessful() && rooms != null)
                {
                    // An empty list clears the rows of an earlier search.
                    if(rooms.size()>0){

                        // A new adapter is built for each non-empty result and replaces the old
                        // one.
                        NotificationAdapter notificationAdapter=new NotificationAdapter(SearchActivity.this,rooms);
                        recycler_search.setAdapter(notificationAdapter);

                    }
                    else{
                        recycler_search.setAdapter(null);
                        FancyToast.makeText(SearchActivity.this,"No Room in This date!",FancyToast.LENGTH_LONG,FancyToast.ERROR,false).show();

                    }

                }

            }

            @Override
            public void onFailure(Call<List<Room>> call, Throwable t) {
                FancyToast.makeText(SearchActivity.this,"Error happened!"+t.getLocalizedMessage(),FancyToast.LENGTH_LONG,FancyToast.ERROR,false).show();

            }
        });
    }
}
