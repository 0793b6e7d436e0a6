/*
 * Exercises the room list, notifications, search, add-payment and history screens under
 * Robolectric, plus direct calls through the shared WebService API. Asynchronous results are
 * awaited by polling a condition: listed waits for an adapter, and other steps wait for a toast
 * text or a visible row. The expected values come from the data that serve() sets up. Two tests
 * add payments, so history counts are compared with values read earlier rather than with fixed
 * numbers.
 */
package net.elvevio.roomsmanager;

import static net.elvevio.roomsmanager.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import net.elvevio.roomsmanager.activities.AddPaymentActivity;
import net.elvevio.roomsmanager.activities.HistoryPaymentActivity;
import net.elvevio.roomsmanager.activities.NotificationsActivity;
import net.elvevio.roomsmanager.activities.RoomActivity;
import net.elvevio.roomsmanager.activities.SearchActivity;
import net.elvevio.roomsmanager.models.Payment;
import net.elvevio.roomsmanager.webService.API;
import net.elvevio.roomsmanager.webService.WebService;

/** Rooms, Notifications, Search, Add payment and Payment history, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RoomJobsTest {
    /**
     * Runs once for the class, so every test reads and changes the same data.
     */
    @BeforeClass
    public static void server() throws IOException {
        serve();
    }

    /**
     * Reads the text of a TextView found by id under parent; a view of another type throws
     * ClassCastException.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Returns only after the screen's callback has set an adapter, so item counts are never read
     * from a list that has no adapter.
     */
    private static RecyclerView listed(RecyclerView list) throws InterruptedException {
        await(() -> list.getAdapter() != null);
        return list;
    }

    /** Picks a date in the dialog that tapping the field opened. */
    private static void pick(View field, int year, int month, int day) {
        // Tapping the field must open a DatePickerDialog, which the cast below requires.
        tap(field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // month is 1-based in this helper while DatePicker's is 0-based, hence the minus one.
        dialog.updateDate(year, month - 1, day);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void roomsListEveryRoomWithShortcuts() throws Exception {
        RoomActivity rooms = Robolectric.buildActivity(RoomActivity.class).setup().get();
        RecyclerView list = listed(rooms.findViewById(R.id.recycler_room));
        // There are five rooms in all; row 1 is room 102 with id 2 and a rest of 300, as the
        // extras below confirm.
        assertEquals(5, list.getAdapter().getItemCount());
        View row = row(list, 1);
        assertEquals("102", text(row, R.id.tv_room_num));
        assertEquals("300", text(row, R.id.tv_rest));

        // Each shortcut must pass room_id, room_name and rest to the started screen, and 0 is the
        // fallback getIntExtra returns when room_id is absent.
        tap(row.findViewById(R.id.img_add_payment));
        Intent pay = next(rooms, AddPaymentActivity.class);
        assertEquals(2, pay.getIntExtra("room_id", 0));
        assertEquals("102", pay.getStringExtra("room_name"));
        assertEquals("300", pay.getStringExtra("rest"));
        tap(row.findViewById(R.id.img_open_history));
        assertEquals(2, next(rooms, HistoryPaymentActivity.class).getIntExtra("room_id", 0));
    }

    @Test
    public void notificationsListUnpaidRooms() throws Exception {
        NotificationsActivity screen = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        RecyclerView list = listed(screen.findViewById(R.id.recycler_room));
        // Three rooms are listed here against five on the rooms screen, and the first is 103 with
        // a rest of 150.
        assertEquals(3, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("103", text(row, R.id.tv_notification_num));
        assertEquals("2026-12-10", text(row, R.id.tv_date));
        tap(row.findViewById(R.id.img_addpayment));
        assertEquals("150", next(screen, AddPaymentActivity.class).getStringExtra("rest"));
        tap(row.findViewById(R.id.img_history));
        assertEquals(3, next(screen, HistoryPaymentActivity.class).getIntExtra("room_id", 0));
    }

    @Test
    public void searchByName() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        View button = search.findViewById(R.id.btn_search);
        tap(button);
        assertEquals("Room Name is required!", ((EditText) search.findViewById(R.id.et_room_number)).getError().toString());

        // An unknown name ends in a toast, while a known one shows the single notification_row
        // instead of a list.
        type(search, R.id.et_room_number, "999");
        tap(button);
        await(() -> "No Room Found".equals(ShadowToast.getTextOfLatestToast()));

        type(search, R.id.et_room_number, "103");
        tap(button);
        View row = search.findViewById(R.id.notification_row);
        await(row::isShown);
        assertEquals("103", text(row, R.id.tv_notification_num));
        assertEquals("150", text(row, R.id.tv_rest));
        tap(row.findViewById(R.id.img_addpayment));
        assertEquals("103", next(search, AddPaymentActivity.class).getStringExtra("room_name"));
        tap(row.findViewById(R.id.img_history));
        assertEquals(3, next(search, HistoryPaymentActivity.class).getIntExtra("room_id", 0));
    }

    @Test
    public void searchByRestDate() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        tap(search.findViewById(R.id.rb_rest_date));
        View button = search.findViewById(R.id.btn_search);
        tap(button);
        assertEquals("Date From is required!", ((EditText) search.findViewById(R.id.et_from_date)).getError().toString());

        pick(search.findViewById(R.id.et_from_date), 2025, 1, 1);
        // The first range matches no room, and the second matches two, with 102 first.
        pick(search.findViewById(R.id.et_to_date), 2025, 1, 31);
        assertEquals("2025-01-01", text(search.getWindow().getDecorView(), R.id.et_from_date));
        tap(button);
        await(() -> "No Room in This date!".equals(ShadowToast.getTextOfLatestToast()));

        pick(search.findViewById(R.id.et_from_date), 2026, 12, 1);
        pick(search.findViewById(R.id.et_to_date), 2026, 12, 31);
        tap(button);
        RecyclerView list = listed(search.findViewById(R.id.recycler_search));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("102", text(row(list, 0), R.id.tv_notification_num));
    }

    @Test
    public void addPaymentUpdatesTheRoom() throws Exception {
        signedIn("staff", 1);
        Intent intent = new Intent().putExtra("room_id", 4).putExtra("room_name", "104").putExtra("rest", "500");
        AddPaymentActivity add = Robolectric.buildActivity(AddPaymentActivity.class, intent).setup().get();
        assertEquals("104", text(add.getWindow().getDecorView(), R.id.tv_num_payment));
        View save = add.findViewById(R.id.btn_save);
        // Each tap on save is preceded by advancing the main looper one second, running any work
        // posted since the last step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(save);
        assertNotNull(((EditText) add.findViewById(R.id.et_client_name)).getError());

        type(add, R.id.et_client_name, "Nour");
        pick(add.findViewById(R.id.et_rest_date), 2027, 2, 1);
        EditText payment = add.findViewById(R.id.et_payment);
        // Typing 600 after 200 checks that the payment is validated against the rest of 500 as it
        // changes, without a tap on save.
        type(add, R.id.et_payment, "200");
        type(add, R.id.et_payment, "600");
        assertEquals("Payment should be 500 or lower", payment.getError().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(save);
        pause();
        // An over-limit payment must send nothing, so no toast follows the tap.
        assertNull(ShadowToast.getTextOfLatestToast());

        type(add, R.id.et_payment, "200");
        // A payment of 200 against a rest of 500 fills the rest field with 300.
        assertEquals("300", text(add.getWindow().getDecorView(), R.id.et_payment_rest));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Inside offline the save must end in the error toast, and the progress view must be
        // hidden again afterwards.
        offline(() -> {
            tap(save);
            await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error happened"));
        });
        assertEquals(View.GONE, add.findViewById(R.id.prgs_loading).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(save);
        await(() -> "Added Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // After success the screen opens the room list, and reading through the API directly shows
        // room 4's rest saved as 300 and the new payment last in its history with the picked rest
        // date.
        next(add, RoomActivity.class);
        API api = WebService.getInstance().getApi();
        assertEquals("300", api.getSingleRoom(4).execute().body().rest);
        List<Payment> paid = api.getPaymentHistory(4).execute().body();
        assertEquals("Nour", paid.get(paid.size() - 1).client_name);
        assertEquals("2027-02-01", paid.get(paid.size() - 1).rest_date);
    }

    @Test
    public void paymentHistory() throws Exception {
        Intent intent = new Intent().putExtra("room_id", 2).putExtra("room_name", "102").putExtra("rest", "300");
        HistoryPaymentActivity history = Robolectric.buildActivity(HistoryPaymentActivity.class, intent).setup().get();
        RecyclerView list = listed(history.findViewById(R.id.recycler_history));
        // The count is read first, so the refresh check below holds however many payments other
        // tests added.
        int before = list.getAdapter().getItemCount();
        assertEquals("Client : Sara Ali", text(row(list, 0), R.id.tv_client_name));

        Payment payment = new Payment();
        payment.room_id = 2;
        payment.client_name = "Sami";
        payment.amount = "0";
        payment.rest = "300";
        payment.rest_date = "2026-12-20";
        // A payment is added straight through the API, so a refresh has something new to show.
        WebService.getInstance().getApi().addNewPayment(payment).execute();
        SwipeRefreshLayout swipe = history.findViewById(R.id.swip_refresh_history);
        // SwipeRefreshLayout has no public getter for its listener, so reflection reads the
        // private mListener to trigger a refresh without a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Waits for exactly one extra row and for the spinner to stop, proving that the refresh
        // both reloads the list and ends.
        await(() -> list.getAdapter().getItemCount() == before + 1 && !swipe.isRefreshing());

        // The menu item starts add-payment with this room's extras, shown by the room number and
        // by a payment of 100 against a rest of 300 leaving 200.
        shadowOf(history).clickMenuItem(R.id.menu_item);
        AddPaymentActivity add = Robolectric.buildActivity(AddPaymentActivity.class,
                next(history, AddPaymentActivity.class)).setup().get();
        assertEquals("102", text(add.getWindow().getDecorView(), R.id.tv_num_payment));
        type(add, R.id.et_payment, "100");
        assertEquals("200", text(add.getWindow().getDecorView(), R.id.et_payment_rest));
    }

    @Test
    public void roomWithoutPaymentsShowsNoHistory() throws Exception {
        Intent intent = new Intent().putExtra("room_id", 1).putExtra("room_name", "101").putExtra("rest", "0");
        Robolectric.buildActivity(HistoryPaymentActivity.class, intent).setup();
        // Room 101 has no payments, so the screen answers with a toast instead of a list.
        await(() -> "No Payment History".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void apiCallsThatNoScreenMakes() throws Exception {
        API api = WebService.getInstance().getApi();
        assertEquals("101", api.getSingleRoom(1).execute().body().name);
        // An unknown room id gives a 404 status rather than an exception, since execute throws
        // only for transport errors.
        assertEquals(404, api.getSingleRoom(99).execute().code());
        assertEquals("Omar Hadi", api.getPaymentById("2").execute().body().client_name);
        // At least three, since other tests in the class may have added more.
        assertTrue(api.getAllPayment().execute().body().size() >= 3);
    }
}
