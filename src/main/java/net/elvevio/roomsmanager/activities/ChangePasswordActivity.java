/*
 * Lets a logged-in user change their password. changePassword validates the three fields in order
 * and reports only the first problem it finds. When all checks pass, it sends the session user's
 * name with the old and new passwords through updatePassToServer. If the server accepts the
 * change, the session is logged out and the login screen opens, so the user must sign in with the
 * new password.
 */
package net.elvevio.roomsmanager.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.elvevio.roomsmanager.R;
import net.elvevio.roomsmanager.models.MainResponse;
import net.elvevio.roomsmanager.utils.Session;
import net.elvevio.roomsmanager.webService.WebService;
import net.shashank.sony.fancytoastlib.FancyToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends AppCompatActivity {
    @BindView(R.id.et_old_password)
    EditText et_old_password;
    @BindView(R.id.et_new_password)
    EditText et_new_password;
    @BindView(R.id.et_repeat_password)
    EditText et_repeat_password;
    @BindView(R.id.btn_change_pass)
    Button btn_change_pass;
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void changePassword(View view) {
        String old_pass = et_old_password.getText().toString(),
                new_pass = et_new_password.getText().toString(),new_pass_rep = et_repeat_password.getText().toString();
        // The account name comes from the current session, not from a form field, so a user must
        // be logged in.
        String name = Session.getInstance().getUser().name;
        // The blank checks use trimmed text, but the length and match checks below use the raw
        // text, so leading and trailing spaces count.
        if (old_pass.trim().isEmpty()){
            et_old_password.setError("Enter Your Password");
        }else if(new_pass.trim().isEmpty()){
            et_new_password.setError("Enter Your Password");
        }else if(new_pass_rep.trim().isEmpty()){
            et_repeat_password.setError("Enter Your Password");
        }else if(new_pass.length() < 6 || new_pass_rep.length() < 6){
            FancyToast.makeText(this,"Password must be more than 6 character",FancyToast.LENGTH_LONG,FancyToast.ERROR,false).show();
        }else{
            // The match is checked only after both entries pass the length check. Example:
            // "secret1" and "secret2" are both long enough but still fail here.
            if(!et_new_password.getText().toString().equals(et_repeat_password.getText().toString())){
                FancyToast.makeText(this,"Password not equal !",FancyToast.LENGTH_LONG,FancyToast.ERROR,false).show();
            }else{
                updatePassToServer(name,old_pass,new_pass);
            }

        }


        // The keyboard is hidden on every tap, whether the request was sent or a check failed.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (focus != null) {
            inputManager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    public void updatePassToServer(String name,String old_pass,String new_pass){
        WebService.getInstance().getApi().updatePassword(name,old_pass,new_pass).enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                if(response.isSuccessful()){
                    // A 2xx response with success false means the server refused the old password.
                    if(response.body().success){
                           FancyToast.makeText(ChangePasswordActivity.this,"Password changed successfully",FancyToast.LENGTH_LONG,FancyToast.SUCCESS,false).show();
                        // Logging out before the login screen opens means it starts with no stored
                        // user.
                        Session.getInstance().logOut();
                        startActivity(new Intent(ChangePasswordActivity.this, LoginActivity.class));
                    }else{
                        FancyToast.makeText(ChangePasswordActivity.this,"Old Password Not correct",FancyToast.LENGTH_LONG,FancyToast.ERROR,false).show();
                    }
                }else{
                    // A non-success HTTP status shows the same "Old Password Not correct" message
                    // as a refused password.
                    FancyToast.makeText(ChangePasswordActivity.this,"Old Password Not correct",FancyToast.LENGTH_LONG,FancyToast.ERROR,false).show();
                }
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                FancyToast.makeText(ChangePasswordActivity.this,"Error happened"+t.getLocalizedMessage(),FancyToast.LENGTH_LONG,FancyToast.ERROR,false).show();
            }
        });
    }
}
