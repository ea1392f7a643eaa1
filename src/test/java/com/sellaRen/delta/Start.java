/*
 * Runs MainActivity the way a user first sees it, against a local attendance server. The server's
 * address goes into the attendance.api system property before the activity is built. The decor
 * view is then measured, laid out and drawn into a 1080×1920 bitmap, which is saved as a PNG. A
 * recursive walk prints every visible non-empty text.
 */
package com.sellaRen.delta;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import server.AttendanceServer;

/** Starts the app as a user meets it: `mvn -q test -Dtest=Start` writes target/start.png and prints the screen's texts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    // Job 1: starts MainActivity, saves a screenshot and prints the screen's texts.
    @Test
    public void start() throws Exception {
        AttendanceServer server = new AttendanceServer();
        // Set before the activity is built, so anything the activity reads during setup already
        // sees it.
        System.setProperty("attendance.api", server.start(0));
        View window = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // Exact measure specs, followed by layout, give the view tree a real size; without them
        // drawing would produce an empty image.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Attendance server: " + System.getProperty("attendance.api") + "\nScreenshot: target/start.png");
        print(window);
        server.stop();
    }

    /**
     * Depth-first walk: an invisible view is skipped together with its whole subtree, and text
     * views with empty text print nothing.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        for (int index = 0; view instanceof ViewGroup && index < ((ViewGroup) view).getChildCount(); index++) {
            print(((ViewGroup) view).getChildAt(index));
        }
    }
}
