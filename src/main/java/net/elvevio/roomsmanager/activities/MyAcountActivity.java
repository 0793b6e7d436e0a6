/*
 * Shows the name of the user held by the Session singleton under a toolbar with an up button, and
 * opens ChangePasswordActivity when changePassword is called, which takes a View so it can serve
 * as a click handler.
 */
package net.elvevio.roomsmanager.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.elvevio.roomsmanager.R;
import net.elvevio.roomsmanager.utils.Session;

public class MyAcountActivity extends AppCompatActivity {
    @BindView(R.id.btn_change_pass)
    Button btn_change_pass;
    @BindView(R.id.tv_name_acount)
    TextView tv_name_acount;
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_acount);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Binding must come before the next line, since tv_name_acount stays null until it is
        // bound.
        ButterKnife.bind(this);
        // If getUser() returns null, this throws a NullPointerException.
        tv_name_acount.setText("Name : "+ Session.getInstance().getUser().name);
    }
    public void changePassword(View view)
    {
        startActivity(new Intent(this, ChangePasswordActivity.class));
    }
}
