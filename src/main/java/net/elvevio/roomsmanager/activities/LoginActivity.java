/*
 * Signs a user in. login() reads the name and password and checks that neither is empty, then
 * calls loginUser, which sends them to the server. On success it stores a User in the session and
 * opens HomeActivity; other screens then read the name and id from that session.
 */
package net.elvevio.roomsmanager.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.elvevio.roomsmanager.R;
import net.elvevio.roomsmanager.models.MainResponse;
import net.elvevio.roomsmanager.models.User;
import net.elvevio.roomsmanager.utils.AppUtils;
import net.elvevio.roomsmanager.utils.Session;
import net.elvevio.roomsmanager.webService.WebService;
import net.shashank.sony.fancytoastlib.FancyToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.btn_login)
    Button btn_login;
    User user;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    public void login(View view) {
        // The text is read before the empty checks run. loginUser is called only if both checks
        // pass.
        String name = et_name.getText().toString();
        String pass = et_password.getText().toString();
        if(AppUtils.checkETNotEmpty(et_name,"User name is Required") &&
                AppUtils.checkETNotEmpty(et_password,"Password is Required")){
            loginUser(name,pass);
        }
        // The keyboard is hidden even when a check failed.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (focus != null) {
            inputManager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void loginUser(final String u_name, final String u_pass){
        WebService.getInstance().getApi().loginUser(u_name,u_pass).enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                if(response.isSuccessful()){
                    if(response.body().success){
                        user = new User();
                        // Only the id comes from the server. The name and password are the values
                        // the user typed, captured as final parameters for this callback.
                        user.id = response.body().user.id;
                        user.name = u_name;
                        user.password = u_pass;
                        // The user must be stored in the session before HomeActivity starts,
                        // because its onCreate reads the name from the session.
                        Session.getInstance().loginUser(user);
                        FancyToast.makeText(LoginActivity.this,"Welcome",FancyToast.LENGTH_LONG,FancyToast.SUCCESS,false).show();
                        startActivity(new Intent(LoginActivity.this,HomeActivity.class));
                        // Finishing keeps Back on the home screen from returning to the login
                        // form.
                        finish();
                    }else{
                        // A 2xx response with success false means the name or password was
                        // refused. A non-success HTTP status shows no message at all.
                        FancyToast.makeText(LoginActivity.this,"Error name or password",FancyToast.LENGTH_LONG,FancyToast.ERROR,false).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                FancyToast.makeText(LoginActivity.this,"Ooops Error !"+t.getLocalizedMessage(), FancyToast.LENGTH_LONG,FancyToast.ERROR,false).show();
            }
        });
    }


}
