/*
 * Robolectric tests of LoggingActivity against a local AttendanceServer, with the Firebase
 * database wiped before each test. run clicks check in or check out and follows the progress
 * dialog, status text, confirmation layout, sound and finish. server and device wrap run for the
 * two time sources and return the shown time as epoch ms from parseTime. The tests compare that
 * value with what landed under the employee's day node. Every controller opened is destroyed
 * afterwards, which stops its clock timer.
 */
package com.sellaRen.delta;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.END;
import static org.robolectric.shadows.ShadowMediaPlayer.State.STARTED;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.checkin.FinishActivityTask;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import server.AttendanceServer;

@RunWith(RobolectricTestRunner.class)
public class LoggingActivityTest {
    AttendanceServer service = new AttendanceServer();
    List<ActivityController<LoggingActivity>> controllers = new ArrayList<>();
    ShadowMediaPlayer player;
    LoggingActivity activity;
    String day;

    @Before
    public void setUp() throws Exception {
        root().setValue(null);
        // The server's start result is published as the attendance.api property before any
        // activity opens.
        System.setProperty("attendance.api", service.start(0));
        // Registers the feedback sound with the shadow player so it can be prepared. The create
        // listener keeps the shadow, so run can check its state.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.sellaRen.delta/" + R.raw.positive_feedback), new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((media, shadow) -> player = shadow);
        // The prefix <authID>/<today>/<name>/ matches the node the activity writes under, for the
        // extras that open passes.
        day = "A1/" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()) + "/Ann/";
    }

    @After
    public void tearDown() {
        controllers.forEach(ActivityController::destroy);
        service.stop();
        System.clearProperty("attendance.api");
    }

    /**
     * Polls up to 1000 rounds of 20 ms, about 20 seconds, idling the main looper between checks so
     * posted callbacks run. It fails if the condition never holds.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int round = 0; round < 1000 && !done.getAsBoolean(); round++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Same pattern as parseTime, so a raw stamp can be compared with the displayed time text.
     */
    static String format(long millis) {
        return new SimpleDateFormat("hh:mm a", Locale.US).format(millis);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    LoggingActivity open() {
        ActivityController<LoggingActivity> controller = Robolectric.buildActivity(LoggingActivity.class, new Intent().putExtra("name", "Ann").putExtra("authID", "A1")).setup();
        controllers.add(controller);
        return controller.get();
    }

    Object stored(String path) {
        Task<DataSnapshot> task = root().child(day + path).get();
        // Idling lets the database get task complete before getResult reads it.
        shadowOf(getMainLooper()).idle();
        return task.getResult().getValue();
    }

    // clicks a button and follows it to the finish; returns the time text shown
    String run(int button, String status) throws Exception {
        activity = open();
        activity.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A progress dialog must be showing while the request runs, and it must be dismissed by
        // the time the status text changes.
        assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
        until(() -> status.equals(text(activity.findViewById(R.id.statusTV))));
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.confirmationLay).getVisibility());
        // The sound starts with the confirmation while the activity is still open; finishing comes
        // later.
        assertEquals(STARTED, player.getState());
        assertFalse(activity.isFinishing());
        until(activity::isFinishing);
        // Two more seconds of looper time after finishing let the player reach END.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(END, player.getState());
        return text(activity.findViewById(R.id.timeTV2));
    }

    // time from the service: returns parseTime of the time it gave, checks the POST
    Long server(int button, String status, String path) throws Exception {
        // Truncated to whole seconds because the server's stamp is a multiple of 1000, as the
        // stamp % 1000 check shows.
        long start = System.currentTimeMillis() / 1000 * 1000;
        String time = run(button, status);
        until(() -> service.records.size() == 1);
        AttendanceServer.Record post = service.records.get(0);
        long stamp = Long.parseLong(post.fields().get("timestamp"));
        // Path, id, name, whole-second stamp and shown text must all agree. For example, a stamp
        // formatted as "09:05 AM" must be exactly the time shown.
        assertEquals(List.of(path, "A1", "Ann", 0L, format(stamp)), List.of(post.path(), post.fields().get("id"), post.fields().get("name"), stamp % 1000, time));
        assertTrue(stamp >= start && stamp <= System.currentTimeMillis());
        return LoggingActivity.parseTime(activity, time);
    }

    // service stopped: the device clock is used
    Long device(int button, String status) throws Exception {
        // Stopping the service forces the device clock. Either minute around the run is accepted,
        // in case it crosses a minute boundary.
        service.stop();
        long start = System.currentTimeMillis();
        String time = run(button, status);
        assertTrue(time, time.equals(format(start)) || time.equals(format(System.currentTimeMillis())));
        // The only record is the earlier server run's; the stopped service receives nothing new.
        assertEquals(1, service.records.size());
        return LoggingActivity.parseTime(activity, time);
    }

    // Job 9: 12-hour clock ticks; its timer stops on destroy.
    @Test
    public void clockTicksAndStopsOnDestroy() throws Exception {
        LoggingActivity activity = open();
        TextView clock = activity.findViewById(R.id.timeTV);
        until(() -> clock.length() > 0);
        String time = text(clock);
        // Hours run 1 to 12 with no leading zero, while minutes and seconds may print with one
        // digit or two.
        assertTrue(time, time.matches("([1-9]|1[0-2]):[1-5]?\\d:[1-5]?\\d [AP]M"));
        until(() -> !time.equals(text(clock)));
        Field timer = LoggingActivity.class.getDeclaredField("clockTimer");
        timer.setAccessible(true);
        // Removed from the list so tearDown does not destroy this controller a second time.
        controllers.remove(0).destroy();
        // A Timer throws IllegalStateException once cancelled, which proves onDestroy cancelled
        // the private clockTimer.
        assertThrows(IllegalStateException.class, () -> ((Timer) timer.get(activity)).schedule(new FinishActivityTask(activity, 0), 0));
    }

    // Job 10: check in with the service's time, then the device clock's.
    @Test
    public void checkInFromServiceThenDeviceClock() throws Exception {
        assertEquals(server(R.id.checkInBtn, "Logged in", "/checkIn"), stored("0/0"));
        // Attempts 1 through 10 are filled, so the device check in must use attempt 11 while
        // attempt 10 keeps its value of 1.
        for (int attempt = 1; attempt <= 10; attempt++) {
            root().child(day + attempt + "/0").setValue(1L);
        }
        assertEquals(device(R.id.checkInBtn, "Logged in"), stored("11/0"));
        assertEquals(1L, stored("10/0"));
    }

    // Job 11: check out fills the newest attempt, else a new one.
    @Test
    public void checkOutCompletesNewestAttemptElseOpensNew() throws Exception {
        // Attempt 0 holds only a check in, so the check out fills its slot 1 and nothing is
        // created under attempt 1.
        root().child(day + "0/0").setValue(5L);
        assertEquals(server(R.id.checkOutBtn, "Logged out", "/checkOut"), stored("0/1"));
        assertNull(stored("1"));
        // With attempt 0 now complete, the next check out opens attempt 1 and leaves 0/0 at 5.
        assertEquals(device(R.id.checkOutBtn, "Logged out"), stored("1/1"));
        assertEquals(5L, stored("0/0"));
    }

    // Job 12: back finishes.
    @Test
    public void backFinishes() {
        LoggingActivity activity = open();
        activity.findViewById(R.id.backBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    private static DatabaseReference root() {
        return FirebaseDatabase.getInstance().getReference();
    }
}
