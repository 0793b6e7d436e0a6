/*
 * Home screen shown after login. It greets the session user by name and sends each tapped tile to
 * its screen. Logging out clears the session and finishes this screen.
 */
package net.elvevio.roomsmanager.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.elvevio.roomsmanager.R;
import net.elvevio.roomsmanager.utils.Session;

public class HomeActivity extends AppCompatActivity {
    @BindView(R.id.agenda)
    ImageView agenda;
    @BindView(R.id.notify)
    ImageView notify;
    @BindView(R.id.img_acount)
    ImageView img_acount;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_logout)
    TextView tv_logout;

    @BindView(R.id.relative_room)
    RelativeLayout relative_room;
    @BindView(R.id.relative_notifications)
    RelativeLayout relative_notifications;
    @BindView(R.id.relative_acounts)
    RelativeLayout relative_acounts;
    @BindView(R.id.relative_search)
    RelativeLayout relative_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        // Reads the name from the session, so a user must already be logged in when this screen
        // starts.
        tv_name.setText("Welcome "+ Session.getInstance().getUser().name);
    }

    /**
     * One handler serves all five views; ButterKnife sets it up at bind time, and the switch on
     * the view id picks the target screen.
     */
    @OnClick({R.id.tv_logout,R.id.relative_room,R.id.relative_search,R.id.relative_notifications,R.id.relative_acounts})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_logout:
                Session.getInstance().logOut();
                startActivity(new Intent(HomeActivity.this,LoginActivity.class));
                // finish() keeps Back on the login screen from returning to Home after logout. The
                // other entries below leave Home on the back stack.
                finish();
                break;
            case R.id.relative_room:
                startActivity(new Intent(HomeActivity.this,RoomActivity.class));
                break;
            case R.id.relative_search:
                startActivity(new Intent(HomeActivity.this,SearchActivity.class));
                break;
            case R.id.relative_notifications:
                startActivity(new Intent(HomeActivity.this,NotificationsActivity.class));
                break;
            case R.id.relative_acounts:
                startActivity(new Intent(HomeActivity.this,MyAcountActivity.class));
                break;
        }
    }
}
