/*
 * Drives the app as a user would in Robolectric tests, against a local HTTP server whose base URL
 * lives in the rooms.api.url system property. serve sets that property once per run. offline
 * points it at a dead loopback port for one step, and nulls WebService's static instance field
 * before and after. tap, await and pause pump the main looper so that work posted by clicks and
 * server replies runs on the test thread.
 */
package net.elvevio.roomsmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

import net.elvevio.roomsmanager.models.User;
import net.elvevio.roomsmanager.utils.Session;
import net.elvevio.roomsmanager.webService.WebService;

import roomsapi.RoomsServer;

/** What the job tests do as a person would, against the stand-in server. */
class Steps {
    /** Starts the stand-in server once for the whole run, unless rooms.api.url names one already. */
    static void serve() throws IOException {
        // Only when unset, so a URL given on the command line is kept and later calls in the same
        // run start no second server.
        if (System.getProperty("rooms.api.url") == null) {
            // Port 0 lets the system pick a free port, and url() reports the one actually bound.
            System.setProperty("rooms.api.url", new RoomsServer("stubs/roomsapi/rooms.json", 0).url());
        }
    }

    /**
     * Like Runnable, but may throw checked exceptions, so a step can call await and the like
     * directly.
     */
    interface Step {
        void run() throws Exception;
    }

    /** Runs the step with the app pointed at a loopback port where nothing listens, as when the network is down. */
    static void offline(Step step) throws Exception {
        String url = System.getProperty("rooms.api.url");
        // Binding and then closing a socket on port 0 yields a loopback port that was just free,
        // so connecting to it is refused instead of reaching any server.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        closed.close();
        // The field is static, so get and set take null as their target.
        Field instance = WebService.class.getDeclaredField("instance");
        instance.setAccessible(true);
        System.setProperty("rooms.api.url", "http://127.0.0.1:" + closed.getLocalPort() + "/api/v1/");
        instance.set(null, null);
        try {
            step.run();
        } finally {
            // Restored in finally so a failing step does not leave later tests offline; if serve
            // never ran, url is null and setProperty throws NullPointerException.
            System.setProperty("rooms.api.url", url);
            instance.set(null, null);
        }
    }

    /**
     * Puts the user straight into the Session singleton, so a test can begin as that user without
     * a login request.
     */
    static void signedIn(String name, int id) {
        User user = new User();
        user.id = id;
        user.name = name;
        Session.getInstance().loginUser(user);
    }

    /** Taps the field, which then holds the focus (Robolectric keeps that apart), and types. */
    static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        shadowOf(activity).setCurrentFocus(field);
        field.setText(text);
    }

    /** Taps the view and lets the main thread run what the tap posted. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the server's answer has been handled, for at most five seconds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of idle plus a 10 ms sleep make the five-second limit; the sleep gives
        // background threads time to deliver between rounds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked again after the loop so a condition met on the last round still passes; the
        // latest toast goes into the message as a clue to what the app showed instead.
        if (!done.getAsBoolean()) {
            throw new AssertionError("no answer from the server; last toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Lets the server answer a request that should not have been sent. */
    static void pause() throws InterruptedException {
        // A fixed 20 rounds, about 200 ms, since there is no condition to wait for.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static View row(RecyclerView list, int position) {
        // A detached RecyclerView has no size and binds no rows; measuring it exactly at 1080x1920
        // and laying it out creates holders for the positions that fit. A position outside them
        // gives a null holder, and reading itemView then throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent next(Activity activity, Class<? extends Activity> expected) {
        // Robolectric hands each started intent out once, so a second call sees the next one or
        // null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // A null intent, meaning nothing was started, fails here before getComponent is reached.
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to open, got " + intent);
        }
        return intent;
    }
}
