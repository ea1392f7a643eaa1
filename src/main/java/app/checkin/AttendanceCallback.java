/*
 * Records an attendance time in a Firebase Realtime Database once a time request answers or fails.
 * UpdateLambda builds one instance for each snapshot before it sends the request, so the snapshot
 * is the data as it stood before the request. Each callback formats the moment as "hh:mm a" and
 * turns that text into a number with LoggingActivity.parseTime. It then picks an attempt key from
 * the snapshot's last child and writes the number. A success listener on the write wraps a
 * CheckInTask, which gets the views, the dialog, the formatted time and the raw milliseconds.
 */
package app.checkin;

import android.app.ProgressDialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sellaRen.delta.LoggingActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

/**
 * Writes one time entry under userId / attempt / "0" or "1". Variant 0 writes child "0" and always
 * starts a new attempt. Any other variant writes child "1", either into an existing attempt or
 * into a new one. onResponse takes the time from the response and onError takes it from the device clock. Each
 * path passes its own pair of codes to CheckInTask and SuccessCallbackListener, so those codes
 * must stay distinct.
 */
public final class AttendanceCallback implements JSONObjectRequestListener {
    /**
     * Its children are taken as the attempt entries under userId. Only the last child is read, and
     * its key must parse as an int or Integer.parseInt throws NumberFormatException.
     */
    public final DataSnapshot snapshot;
    public final ProgressDialog progressDialog;
    public final LoggingActivity activity;
    public final String label;
    public final String userId;
    public final TextView timeView;
    public final TextView statusView;
    public final LinearLayout container;
    public final DatabaseReference database;
    /**
     * Set once at construction; UpdateLambda passes only 0 or 1.
     */
    public final int variant;

    @Override
    public void onResponse(JSONObject response) {
        try {
            switch (variant) {
                case 0: {
                    // The response's timeStamp is read as seconds and scaled to milliseconds, so
                    // 90 becomes 90000. A missing or non-numeric key throws JSONException, which
                    // the catch below rethrows.
                    long timeStamp = response.getLong("timeStamp") * 1000L;
                    // Locale.US keeps the AM/PM marker in English whatever the device language.
                    // The pattern has no date, so only the time of day, in the device's time zone,
                    // goes on.
                    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.US);
                    String time = timeFormat.format(Long.valueOf(timeStamp));
                    // The value comes from the formatted text, not from timeStamp, so seconds and
                    // milliseconds are lost before parseTime sees it.
                    Long timeValue = LoggingActivity.parseTime(activity, time);
                    // Entries are numbered; a new one follows the key of the last child.
                    String attemptNum = snapshot.getChildrenCount() == 0L ? "0" : String.valueOf(Integer.parseInt(Objects.requireNonNull(CollectionsKt.last(snapshot.getChildren()).getKey())) + 1);
                    // The key is "0" when there are no children; a last key of "4" gives "5". The
                    // write then goes to userId/5/"0".
                    database.child(userId).child(attemptNum).child("0").setValue(timeValue)
                            .addOnSuccessListener(new SuccessCallbackListener(new CheckInTask(activity, progressDialog, timeView, statusView, time, container, label, userId, timeStamp, 1), 2));
                    break;
                }
                default: {
                    long timeStamp = response.getLong("timeStamp") * 1000L;
                    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.US);
                    String time = timeFormat.format(Long.valueOf(timeStamp));
                    Long timeValue = LoggingActivity.parseTime(activity, time);
                    // Kept only when the user has no entries yet; otherwise it is replaced below.
                    String attemptNum = "0";
                    // An entry holding a single child is completed in place.
                    if (snapshot.node.node.getChildCount() > 0) {
                        // Only the last entry is checked. If it has one child, "1" is written
                        // under that entry's own key. An entry with no children or two children
                        // falls through to a new key.
                        if (CollectionsKt.last(snapshot.getChildren()).getChildrenCount() == 1) {
                            database.child(userId).child(Objects.requireNonNull(CollectionsKt.last(snapshot.getChildren()).getKey())).child("1").setValue(timeValue)
                                    .addOnSuccessListener(new SuccessCallbackListener(new CheckInTask(activity, progressDialog, timeView, statusView, time, container, label, userId, timeStamp, 4), 4));
                            // Leaving the switch here keeps the new-entry write below from also
                            // running.
                            break;
                        }
                    }
                    // Same numbering as variant 0: a last key of "2" gives "3", and a non-integer
                    // key makes parseInt throw.
                    if (snapshot.getChildrenCount() != 0L) {
                        attemptNum = String.valueOf(Integer.parseInt(Objects.requireNonNull(CollectionsKt.last(snapshot.getChildren()).getKey())) + 1);
                    }
                    // The entry made here holds only child "1".
                    database.child(userId).child(attemptNum).child("1").setValue(timeValue)
                            .addOnSuccessListener(new SuccessCallbackListener(new CheckInTask(activity, progressDialog, timeView, statusView, time, container, label, userId, timeStamp, 5), 5));
                    break;
                }
            }
        } catch (Throwable thrown) {
            // getLong throws the checked JSONException, which onResponse cannot declare, so
            // rethrow passes it on unwrapped.
            throw rethrow(thrown);
        }
    }

    // Same as the response handler, but with the device clock as the time source.
    @Override
    public void onError() {
        // Unlike onResponse, there is no catch here, so parse failures reach the caller
        // directly.
        switch (variant) {
            case 0: {
                // This value is already in milliseconds, so it is not scaled by 1000 as in onResponse.
                long originalTimeStamp = System.currentTimeMillis();
                SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.US);
                String time = timeFormat.format(Long.valueOf(originalTimeStamp));
                Long timeValue = LoggingActivity.parseTime(activity, time);
                // Stays "0" only for a user with no entries.
                String nextIndexString = "0";
                if (!(snapshot.getChildrenCount() == 0L)) {
                    int nextIndex = Integer.parseInt(Objects.requireNonNull(CollectionsKt.last(snapshot.getChildren()).getKey())) + 1;
                    nextIndexString = String.valueOf(nextIndex);
                }
                // The codes 0 and 3 differ from the 1 and 2 that onResponse uses for the same kind
                // of write.
                Task task = database.child(userId).child(nextIndexString).child("0").setValue(timeValue);
                task.addOnSuccessListener(new SuccessCallbackListener(new CheckInTask(activity, progressDialog, timeView, statusView, time, container, label, userId, originalTimeStamp, 0), 3));
                break;
            }
            default: {
                long originalTimeStamp = System.currentTimeMillis();
                SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.US);
                String time = timeFormat.format(Long.valueOf(originalTimeStamp));
                Long timeValue = LoggingActivity.parseTime(activity, time);
                String nextIndexString = "0";
                Task task;
                if (snapshot.node.node.getChildCount() > 0) {
                    if (CollectionsKt.last(snapshot.getChildren()).getChildrenCount() == 1) {
                        task = database.child(userId).child(Objects.requireNonNull(CollectionsKt.last(snapshot.getChildren()).getKey())).child("1").setValue(timeValue);
                        task.addOnSuccessListener(new SuccessCallbackListener(new CheckInTask(activity, progressDialog, timeView, statusView, time, container, label, userId, originalTimeStamp, 2), 6));
                        // Ends the switch so that no second, new entry is written.
                        break;
                    }
                }
                if (!(snapshot.getChildrenCount() == 0L)) {
                    int nextIndex = Integer.parseInt(Objects.requireNonNull(CollectionsKt.last(snapshot.getChildren()).getKey())) + 1;
                    nextIndexString = String.valueOf(nextIndex);
                }
                task = database.child(userId).child(nextIndexString).child("1").setValue(timeValue);
                // The codes 3 and 7 mark a new entry that was started with the device clock.
                task.addOnSuccessListener(new SuccessCallbackListener(new CheckInTask(activity, progressDialog, timeView, statusView, time, container, label, userId, originalTimeStamp, 3), 7));
                break;
            }
        }
    }

    /**
     * Only stores references; the snapshot is not read until a callback runs.
     */
    public AttendanceCallback(LoggingActivity activity, DataSnapshot snapshot, DatabaseReference database, String userId, ProgressDialog progressDialog, TextView timeView, TextView statusView, LinearLayout container, String label, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.snapshot = snapshot;
        this.database = database;
        this.userId = userId;
        this.progressDialog = progressDialog;
        this.timeView = timeView;
        this.statusView = statusView;
        this.container = container;
        this.label = label;
    }

    // Passes checked exceptions on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception, checked or not, is
        // thrown as it is. The RuntimeException return type only lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}
