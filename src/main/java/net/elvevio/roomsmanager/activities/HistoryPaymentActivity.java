/*
 * Shows the payment history of one room. onCreate reads the room id, name and balance from the
 * Intent and sets up a vertical RecyclerView and a swipe-to-refresh layout. getHistoryPayment then
 * loads the list; it runs once at start and again on every swipe. The toolbar menu item opens
 * AddPaymentActivity for the same room and forwards the balance.
 */
package net.elvevio.roomsmanager.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.elvevio.roomsmanager.R;
import net.elvevio.roomsmanager.adapters.HistoryPaymentAdapter;
import net.elvevio.roomsmanager.models.Payment;
import net.elvevio.roomsmanager.webService.WebService;
import net.shashank.sony.fancytoastlib.FancyToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryPaymentActivity extends AppCompatActivity {
    @BindView(R.id.tv_num_payment__history)
    TextView tv_num_payment__history;
    @BindView(R.id.recycler_history)
    RecyclerView recycler_history;
    HistoryPaymentAdapter historyPayment;
    /**
     * rest stays 0 unless the Intent carries "rest" as a String.
     */
    int room_id,rest;
    String room_name;
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_payment);
        ButterKnife.bind(this);

        getSupportActionBar().setTitle(getResources().getString(R.string.history_payments));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        room_id =getIntent().getIntExtra("room_id",0);
        room_name =getIntent().getStringExtra("room_name");
        if(getIntent().getStringExtra("rest") != null){
            rest =Integer.parseInt(getIntent().getStringExtra("rest")) ;
        }
        Log.e("history Activity rest",rest+" ");
        tv_num_payment__history.setText(room_name);
        recycler_history.setLayoutManager(new LinearLayoutManager(this));
        mSwipeRefreshLayout = findViewById(R.id.swip_refresh_history);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The load is queued and the spinner is turned on inside one posted step. Retrofit
                // delivers the callback later on the main thread, so setRefreshing(false) in the
                // callback always runs after this true.
                mSwipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        getHistoryPayment();
                        mSwipeRefreshLayout.setRefreshing(true);
                    }
                });
            }
        });

        // Configure the refreshing colors
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimary, R.color.colorPrimary,
                R.color.colorPrimary);
        getHistoryPayment();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.menu_item){
            Intent i = new Intent(HistoryPaymentActivity.this,AddPaymentActivity.class);
            i.putExtra("room_id",room_id);
            i.putExtra("room_name",room_name);
            // The balance is sent here as an int extra, which is why AddPaymentActivity falls back
            // to getIntExtra when no String "rest" is present.
            i.putExtra("rest",rest);
            Log.e("history Activity rest",rest+" ");


            startActivity(i);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.history,menu);
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Each load builds a new adapter around the returned list, replacing the old one rather than
     * appending to it.
     */
    public void getHistoryPayment(){
       WebService.getInstance().getApi().getPaymentHistory(room_id).enqueue(new Callback<List<Payment>>() {
           @Override
           public void onResponse(Call<List<Payment>> call, Response<List<Payment>> response) {
               // Only a non-null body is shown. An empty list still replaces the adapter, which
               // clears old rows, and also shows an info toast.
               if(response.body() != null){
                  List<Payment> payments = response.body();
                   if(payments.size() == 0){
                       FancyToast.makeText(HistoryPaymentActivity.this,"No Payment History",  FancyToast.LENGTH_LONG,FancyToast.INFO,false).show();

                   }
                   historyPayment = new HistoryPaymentAdapter(payments,HistoryPaymentActivity.this);
                   recycler_history.setAdapter(historyPayment);
                   mSwipeRefreshLayout.setRefreshing(false);

               }
           }

           @Override
           public void onFailure(Call<List<Payment>> call, Throwable t) {
               // On a network failure the spinner is stopped and the rows already shown are kept.
               mSwipeRefreshLayout.setRefreshing(false);
               FancyToast.makeText(HistoryPaymentActivity.this,"Error happened"+t.getLocalizedMessage(),FancyToast.LENGTH_LONG,FancyToast.ERROR,false).show();
           }
       });
    }
}
