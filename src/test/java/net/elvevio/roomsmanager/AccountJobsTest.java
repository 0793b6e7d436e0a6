/*
 * Drives the sign-in and account screens under Robolectric, starting each activity with
 * buildActivity().setup() and acting on it through the Steps helpers. Tests that need a signed-in
 * user store one with signedIn first, while the sign-in test reaches that state through the login
 * form. Server-backed steps are waited for with await, because the Retrofit callbacks arrive
 * asynchronously.
 */
package net.elvevio.roomsmanager;

import static net.elvevio.roomsmanager.Steps.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import net.elvevio.roomsmanager.activities.ChangePasswordActivity;
import net.elvevio.roomsmanager.activities.HomeActivity;
import net.elvevio.roomsmanager.activities.LoginActivity;
import net.elvevio.roomsmanager.activities.MyAcountActivity;
import net.elvevio.roomsmanager.activities.NotificationsActivity;
import net.elvevio.roomsmanager.activities.RoomActivity;
import net.elvevio.roomsmanager.activities.SearchActivity;
import net.elvevio.roomsmanager.utils.App;
import net.elvevio.roomsmanager.utils.Session;

/** Start, sign in, Home, My account and Change password. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Runs once before any test in the class, so all tests share whatever serve() sets up.
     */
    @BeforeClass
    public static void server() throws IOException {
        serve();
    }

    @Test
    public void startShowsSignInForm() {
        // Reads the launcher intent the manifest declares, proving the app opens on LoginActivity
        // and not merely that the class can start.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("net.elvevio.roomsmanager");
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertTrue(login.findViewById(R.id.et_name).isShown());
        assertTrue(login.findViewById(R.id.et_password).isShown());
        assertTrue(login.findViewById(R.id.btn_login).isShown());
    }

    @Test
    public void signIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_name, "staff");
        type(login, R.id.et_password, "wrong");
        tap(login.findViewById(R.id.btn_login));
        // A rejected password must leave the activity open; only the success path below finishes
        // it.
        await(() -> "Error name or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        type(login, R.id.et_password, "secret1");
        tap(login.findViewById(R.id.btn_login));
        await(() -> "Welcome".equals(ShadowToast.getTextOfLatestToast()));
        // Besides the toast, next is given HomeActivity as the screen that must have been started.
        next(login, HomeActivity.class);
        assertTrue(login.isFinishing());
        assertEquals("staff", Session.getInstance().getUser().name);
        assertEquals(1, Session.getInstance().getUser().id);
    }

    @Test
    public void signInWithoutNameSendsNothing() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The first tap with both fields empty and the second with only the password must both
        // stop at the name check.
        tap(login.findViewById(R.id.btn_login));
        type(login, R.id.et_password, "secret1");
        tap(login.findViewById(R.id.btn_login));
        // After the pause, a null latest toast shows that neither tap produced a login reply.
        pause();
        assertEquals("User name is Required", ((EditText) login.findViewById(R.id.et_name)).getError().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeOpensEachScreenAndLogsOut() {
        // signedIn stores staff with id 1, so Home can greet by name without going through the
        // form.
        signedIn("staff", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("Welcome staff", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());
        // Under Robolectric, startActivity only records the intent, so home stays current and each
        // tile is tapped in turn with the started screen checked after each tap.
        tap(home.findViewById(R.id.relative_room));
        next(home, RoomActivity.class);
        tap(home.findViewById(R.id.relative_search));
        next(home, SearchActivity.class);
        tap(home.findViewById(R.id.relative_notifications));
        next(home, NotificationsActivity.class);
        tap(home.findViewById(R.id.relative_acounts));
        next(home, MyAcountActivity.class);

        // Logging out must both open the sign-in screen and clear the stored user.
        tap(home.findViewById(R.id.tv_logout));
        next(home, LoginActivity.class);
        assertNull(Session.getInstance().getUser());
    }

    @Test
    public void changePasswordFromMyAccount() throws Exception {
        signedIn("manager", 2);
        MyAcountActivity account = Robolectric.buildActivity(MyAcountActivity.class).setup().get();
        assertEquals("Name : manager", ((TextView) account.findViewById(R.id.tv_name_acount)).getText().toString());
        tap(account.findViewById(R.id.btn_change_pass));

        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class,
                next(account, ChangePasswordActivity.class)).setup().get();
        View button = change.findViewById(R.id.btn_change_pass);
        // Validation is checked in order: empty old password, then new password length, then a
        // mismatch between new and repeat, each reported before any request.
        tap(button);
        assertEquals("Enter Your Password", ((EditText) change.findViewById(R.id.et_old_password)).getError().toString());
        type(change, R.id.et_old_password, "secret2");
        type(change, R.id.et_new_password, "short");
        type(change, R.id.et_repeat_password, "short");
        tap(button);
        // "short" has five characters, so it fails the length rule even though both fields match.
        assertEquals("Password must be more than 6 character", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_new_password, "newpass1");
        type(change, R.id.et_repeat_password, "newpass2");
        tap(button);
        assertEquals("Password not equal !", ShadowToast.getTextOfLatestToast());

        // A wrong old password with matching new fields reaches the server, and the user must stay
        // signed in.
        type(change, R.id.et_old_password, "wrong1");
        type(change, R.id.et_repeat_password, "newpass1");
        tap(button);
        await(() -> "Old Password Not correct".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(Session.getInstance().getUser());

        type(change, R.id.et_old_password, "secret2");
        tap(button);
        await(() -> "Password changed successfully".equals(ShadowToast.getTextOfLatestToast()));
        // A successful change signs the user out, and the new password then works at the sign-in
        // screen.
        assertNull(Session.getInstance().getUser());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(change, LoginActivity.class)).setup().get();
        type(login, R.id.et_name, "manager");
        type(login, R.id.et_password, "newpass1");
        tap(login.findViewById(R.id.btn_login));
        await(() -> "Welcome".equals(ShadowToast.getTextOfLatestToast()));
    }
}
