/*
 * Collects one payment for a room and posts it to the server. onCreate reads the room id, name and
 * outstanding balance from the starting Intent, binds the views and fills the payment-method
 * spinner. While the amount is typed, updateRestETState checks it against the balance and fills in
 * what will remain. save() validates the form and builds a Payment, and savePaymentData sends it.
 * The progress bar is shown once the request is queued and hidden when the callback returns.
 */
package net.elvevio.roomsmanager.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.elvevio.roomsmanager.R;
import net.elvevio.roomsmanager.models.Payment;
import net.elvevio.roomsmanager.utils.AppUtils;
import net.elvevio.roomsmanager.utils.MyEditTextDatePicker;
import net.elvevio.roomsmanager.utils.Session;
import net.elvevio.roomsmanager.webService.WebService;
import net.shashank.sony.fancytoastlib.FancyToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPaymentActivity extends AppCompatActivity {
    @BindView(R.id.tv_num_payment)
    TextView tv_num_payment;
    @BindView(R.id.et_client_name)
    EditText et_client_name;
    @BindView(R.id.et_payment)
    EditText et_payment;
    @BindView(R.id.tv_payment_way)
    TextView tv_payment_way;
    @BindView(R.id.spiner_payment)
    Spinner spiner_payment;
    @BindView(R.id.et_note)
    EditText et_note;
    @BindView(R.id.et_payment_rest)
    EditText et_payment_rest;
    @BindView(R.id.et_rest_date)
    EditText et_rest_date;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.prgs_loading)
    ProgressBar prgsLoading;

    Toolbar toolbar;
    /**
     * Room id and name both come from the Intent; a missing id defaults to 0.
     */
    int room_id = 0;
    String room_name = "";
    /**
     * Outstanding balance. Zero means none was supplied, and the amount is then not capped.
     */
    int rest = 0;
    Payment newPayment;
    /**
     * Time of the last accepted Save tap, used by save() to drop taps that follow within a second.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_payment);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        room_id =getIntent().getIntExtra("room_id",0);
        room_name =getIntent().getStringExtra("room_name");
        // Callers send "rest" either as a String or as an int, so the String form is tried first.
        // If neither is present, rest stays 0.
        if(getIntent().getStringExtra("rest") != null){
            rest = Integer.parseInt(getIntent().getStringExtra("rest"));
        }else{
            if (getIntent().getIntExtra("rest",0) != 0) {
                rest = getIntent().getIntExtra("rest", 0);
            }
        }

        // The views must be bound before they are used below; the toolbar is the only view looked
        // up by hand before this.
        ButterKnife.bind(this);
        tv_num_payment.setText(room_name);
        // With a known balance the remaining-amount field is filled in by updateRestETState, so it
        // is made read-only.
        if(rest != 0){
            et_payment_rest.setEnabled(false);
        }
        loadSpinner();
        Log.e("rest",rest+"");

        et_rest_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is made on every tap and run straight away, so the date field opens
                // a picker rather than taking typed input.
                MyEditTextDatePicker m = new MyEditTextDatePicker(AddPaymentActivity.this,R.id.et_rest_date);
                m.onClick(et_rest_date);
            }
        });

        // This first run fills the remaining field before anything is typed. Example: with rest
        // 500 and an empty amount, it shows 500.
        updateRestETState();
        //update rest et state
        et_payment.addTextChangedListener(paymenttEdtiTextWatcher);


    }

    TextWatcher paymenttEdtiTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
           updateRestETState();

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Empty or blank amount text counts as 0. Non-blank text must parse with Integer.parseInt.
     * Example: rest 500 and amount 200 gives 300; amount 600 sets an error and leaves the
     * remaining field unchanged; with rest 0 the remaining field always shows 0.
     */
    private void updateRestETState() {
        int pay_ = 0,rest_ = 0;
        if(!et_payment.getText().toString().trim().equals("")){
            pay_ = Integer.parseInt(et_payment.getText().toString());
        }
        if(pay_ > rest && rest != 0){
            et_payment.setError("Payment should be "+rest+" or lower");
        }else{
            et_payment.setError(null);

            // An amount equal to the balance leaves rest_ at 0, so a full payment shows 0
            // remaining.
            if(rest > pay_){
               rest_ = rest - pay_;
            }

            et_payment_rest.setText(rest_+"");
        }
    }

    public void loadSpinner(){
        ArrayAdapter<String> spinnerArrayAdapter  = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.payment_method));
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spiner_payment.setAdapter(spinnerArrayAdapter);
    }

    public void save(View view) {
        // Taps less than 1000 ms after the last accepted one return without updating
        // mLastClickTime. So the window is measured from the first tap, not from the latest
        // ignored one.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Every check must return true, and the amount must carry no error from updateRestETState,
        // before a Payment is built.
        if(   AppUtils.checkETNotEmpty(et_client_name,"Client Payment")
                && AppUtils.checkETNotEmpty(et_payment,"payment required")
                && AppUtils.checkETNotEmpty(et_payment_rest,"payment rest required")
                && AppUtils.checkETNotEmpty(et_rest_date,"Rest date required")
                && et_payment.getError() == null
                ){

            newPayment = new Payment();
            newPayment.client_name = et_client_name.getText().toString();
            newPayment.amount = et_payment.getText().toString();
            newPayment.note = et_note.getText().toString();
            newPayment.rest = et_payment_rest.getText().toString();
            // A lone "0" is allowed, but a multi-digit remaining value with a leading zero such as
            // "05" is rejected. This return also skips the keyboard hiding below.
            if((newPayment.rest.length() > 1) && newPayment.rest.startsWith("0")){
                et_payment_rest.setError("rest cant start with 0");
                return;
            }
            newPayment.rest_date = et_rest_date.getText().toString();
            newPayment.user_id = Session.getInstance().getUser().id;
            newPayment.room_id = room_id;
            // The stored method is the text at the selected spinner position, taken from the same
            // string array that loadSpinner used.
            newPayment.payment_method =  getResources().getStringArray(R.array.payment_method)[spiner_payment.getSelectedItemPosition()];
            savePaymentData(newPayment);
            prgsLoading.setVisibility(View.VISIBLE);
        }

        // The keyboard is hidden whether or not validation passed, so any error marks stay
        // visible.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (focus != null) {
            inputManager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void savePaymentData(Payment payment){
        WebService.getInstance().getApi().addNewPayment(payment).enqueue(new Callback<Payment>() {
            @Override
            public void onResponse(Call<Payment> call, Response<Payment> response) {
                // The progress bar is hidden for every response. A non-success HTTP status shows
                // no message and keeps this screen open.
                prgsLoading.setVisibility(View.GONE);
                if(response.isSuccessful()){
                    FancyToast.makeText(AddPaymentActivity.this,"Added Successfully",FancyToast.LENGTH_LONG,FancyToast.SUCCESS,false).show();
                    // After a save, RoomActivity is opened and this screen is finished, so Back
                    // does not return to the filled-in form.
                    startActivity(new Intent(AddPaymentActivity.this,RoomActivity.class));
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Payment> call, Throwable t) {
                prgsLoading.setVisibility(View.GONE);
                FancyToast.makeText(AddPaymentActivity.this,"Error happened"+t.getLocalizedMessage(),FancyToast.LENGTH_LONG,FancyToast.ERROR,false).show();
            }
        });
    }
}
