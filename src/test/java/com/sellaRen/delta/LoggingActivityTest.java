package com.sellaRen.delta;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.*;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.checkin.FinishActivityTask;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import org.junit.*;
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
    AttendanceServer srv = new AttendanceServer();
    List<ActivityController<LoggingActivity>> cs = new ArrayList<>();
    ShadowMediaPlayer sp;
    LoggingActivity a;
    String day;

    @Before
    public void setUp() throws Exception {
        r3.a_2.q().e(null);
        System.setProperty("attendance.api", srv.start(0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.sellaRen.delta/" + R.raw.positive_feedback), new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((p, s) -> sp = s);
        day = "A1/" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()) + "/Ann/";
    }

    @After
    public void tearDown() {
        cs.forEach(ActivityController::destroy);
        srv.stop();
        System.clearProperty("attendance.api");
    }

    static void until(BooleanSupplier c) throws InterruptedException {
        for (int i = 0; i < 1000 && !c.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(c.getAsBoolean());
    }

    static String fmt(long ms) {
        return new SimpleDateFormat("hh:mm a", Locale.US).format(ms);
    }

    static String tv(View v) {
        return ((TextView) v).getText().toString();
    }

    LoggingActivity open() {
        ActivityController<LoggingActivity> c = Robolectric.buildActivity(LoggingActivity.class, new Intent().putExtra("name", "Ann").putExtra("authID", "A1")).setup();
        cs.add(c);
        return c.get();
    }

    Object db(String p) {
        var t = r3.a_2.q().a(day + p).b();
        shadowOf(getMainLooper()).idle();
        return t.getResult().d();
    }

    // clicks a button and follows it to the finish; returns the time text shown
    String run(int id, String status) throws Exception {
        a = open();
        a.findViewById(id).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof ProgressDialog && d.isShowing());
        until(() -> status.equals(tv(a.findViewById(R.id.statusTV))));
        assertFalse(d.isShowing());
        assertEquals(View.VISIBLE, a.findViewById(R.id.confirmationLay).getVisibility());
        assertEquals(STARTED, sp.getState());
        assertFalse(a.isFinishing());
        until(a::isFinishing);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(END, sp.getState());
        return tv(a.findViewById(R.id.timeTV2));
    }

    // time from the service: returns parseTime of the time it gave, checks the POST
    Long server(int id, String status, String path) throws Exception {
        long t0 = System.currentTimeMillis() / 1000 * 1000;
        String t = run(id, status);
        until(() -> srv.records.size() == 1);
        AttendanceServer.Record r = srv.records.get(0);
        long ts = Long.parseLong(r.fields().get("timestamp"));
        assertEquals(List.of(path, "A1", "Ann", 0L, fmt(ts)), List.of(r.path(), r.fields().get("id"), r.fields().get("name"), ts % 1000, t));
        assertTrue(ts >= t0 && ts <= System.currentTimeMillis());
        return LoggingActivity.parseTime(a, t);
    }

    // service stopped: the device clock is used
    Long device(int id, String status) throws Exception {
        srv.stop();
        long t0 = System.currentTimeMillis();
        String t = run(id, status);
        assertTrue(t, t.equals(fmt(t0)) || t.equals(fmt(System.currentTimeMillis())));
        assertEquals(1, srv.records.size());
        return LoggingActivity.parseTime(a, t);
    }

    @Test
    public void clockTicksAndStopsOnDestroy() throws Exception {
        LoggingActivity a = open();
        TextView v = a.findViewById(R.id.timeTV);
        until(() -> v.length() > 0);
        String t = tv(v);
        assertTrue(t, t.matches("([1-9]|1[0-2]):[1-5]?\\d:[1-5]?\\d [AP]M"));
        until(() -> !t.equals(tv(v)));
        Field f = LoggingActivity.class.getDeclaredField("clockTimer");
        f.setAccessible(true);
        cs.remove(0).destroy();
        assertThrows(IllegalStateException.class, () -> ((Timer) f.get(a)).schedule(new FinishActivityTask(a, 0), 0));
    }

    @Test
    public void checkInFromServiceThenDeviceClock() throws Exception {
        assertEquals(server(R.id.checkInBtn, "Logged in", "/checkIn"), db("0/0"));
        for (int i = 1; i <= 10; i++) {
            r3.a_2.q().a(day + i + "/0").e(1L);
        }
        assertEquals(device(R.id.checkInBtn, "Logged in"), db("11/0"));
        assertEquals(1L, db("10/0"));
    }

    @Test
    public void checkOutCompletesNewestAttemptElseOpensNew() throws Exception {
        r3.a_2.q().a(day + "0/0").e(5L);
        assertEquals(server(R.id.checkOutBtn, "Logged out", "/checkOut"), db("0/1"));
        assertNull(db("1"));
        assertEquals(device(R.id.checkOutBtn, "Logged out"), db("1/1"));
        assertEquals(5L, db("0/0"));
    }

    @Test
    public void backFinishes() {
        LoggingActivity a = open();
        a.findViewById(R.id.backBtn).performClick();
        assertTrue(a.isFinishing());
    }
}
