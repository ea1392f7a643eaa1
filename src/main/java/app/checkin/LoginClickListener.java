/*
 * Starts a log-in (mode 0) or a log-out (any other mode) when its view is clicked. It shows a
 * blocking progress dialog and reads the node under dateRef for the given date once. On success it
 * hands the result to an UpdateLambda, wrapped in a SuccessCallbackListener, that carries the
 * activity, reference, date, dialog, views, user id and a mode. On failure it closes the dialog
 * and shows a short Error toast, and nothing else runs. The two branches differ only in the dialog
 * message and the mode they pass on.
 */
package app.checkin;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sellaRen.delta.LoggingActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * 0 selects log-in; every other value takes the log-out branch and passes mode 1 onward,
     * whatever its own value.
     */
    public final int mode;
    public final LoggingActivity activity;
    /**
     * Parent node whose child, named by date, is read on each click.
     */
    public final DatabaseReference dateRef;
    /**
     * Must be non-null at click time, or checkNotNull throws before the read.
     */
    public final String date;
    public final TextView statusView;
    public final TextView timeView;
    public final LinearLayout confirmationLayout;
    public final String userId;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        String date = this.date;
        LinearLayout linearLayout = this.confirmationLayout;
        TextView timeView = this.timeView;
        TextView statusView = this.statusView;
        DatabaseReference dateRef = this.dateRef;
        LoggingActivity loggingActivity = this.activity;
        switch (mode) {
            case 0: {
                String userId = this.userId;
                int flag = LoggingActivity.FLAG;
                // Each captured object is checked for null before any dialog is shown, so a null
                // field throws on the click.
                Intrinsics.checkNotNullParameter(loggingActivity, "this$0");
                Intrinsics.checkNotNullParameter(dateRef, "$dateRef");
                Intrinsics.checkNotNullParameter(statusView, "$statusTV");
                Intrinsics.checkNotNullParameter(timeView, "$timeTV2");
                Intrinsics.checkNotNullParameter(linearLayout, "$confirmationLay");
                // The dialog cannot be cancelled. It is handed to UpdateLambda with the other
                // views, and dismissed here only when the read fails.
                ProgressDialog progressDialog = new ProgressDialog(loggingActivity);
                progressDialog.setTitle("Please wait");
                progressDialog.setMessage("Logging in...\nMake sure you are connected to the Internet");
                progressDialog.setCancelable(false);
                progressDialog.show();
                Intrinsics.checkNotNull(date);
                // get() reads the child once instead of attaching a live listener, so each click
                // makes one fresh read.
                Task task = dateRef.child(date).get();
                UpdateLambda updateLambda = new UpdateLambda(loggingActivity, dateRef, date, progressDialog, statusView, timeView, linearLayout, userId, 0);
                // UpdateLambda runs only when the task succeeds. A failed read closes the dialog
                // and shows an error.
                task.addOnSuccessListener(new SuccessCallbackListener(updateLambda, 0));
                // Both listeners are added to the same task, so for a given read only one of them
                // runs.
                task.addOnFailureListener(error -> {
                    progressDialog.dismiss();
                    Toast.makeText(loggingActivity, "Error", Toast.LENGTH_SHORT).show();
                });
                return;
            }
            default: {
                String userId = this.userId;
                int flag = LoggingActivity.FLAG;
                Intrinsics.checkNotNullParameter(loggingActivity, "this$0");
                Intrinsics.checkNotNullParameter(dateRef, "$dateRef");
                Intrinsics.checkNotNullParameter(statusView, "$statusTV");
                Intrinsics.checkNotNullParameter(timeView, "$timeTV2");
                Intrinsics.checkNotNullParameter(linearLayout, "$confirmationLay");
                ProgressDialog progressDialog = new ProgressDialog(loggingActivity);
                progressDialog.setTitle("Please wait");
                progressDialog.setMessage("Logging out...\nMake sure you are connected to the Internet");
                progressDialog.setCancelable(false);
                progressDialog.show();
                Intrinsics.checkNotNull(date);
                Task task = dateRef.child(date).get();
                // Same flow as log-in, but UpdateLambda and SuccessCallbackListener receive mode
                // 1, and the dialog mentions logging out.
                UpdateLambda updateLambda = new UpdateLambda(loggingActivity, dateRef, date, progressDialog, statusView, timeView, linearLayout, userId, 1);
                task.addOnSuccessListener(new SuccessCallbackListener(updateLambda, 1));
                // A failed read dismisses the dialog, which the user cannot cancel, and shows the
                // same Error toast.
                task.addOnFailureListener(error -> {
                    progressDialog.dismiss();
                    Toast.makeText(loggingActivity, "Error", Toast.LENGTH_SHORT).show();
                });
                return;
            }
        }
    }

    public LoginClickListener(LoggingActivity activity, DatabaseReference dateRef, String date, TextView statusView, TextView timeView,
            LinearLayout confirmationLayout, String userId, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dateRef = dateRef;
        this.date = date;
        this.statusView = statusView;
        this.timeView = timeView;
        this.confirmationLayout = confirmationLayout;
        this.userId = userId;
    }
}
