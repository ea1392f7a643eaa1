/*
 * Runs the last stage of a check-in or check-out: it closes the progress dialog, shows the status
 * and time in the confirmation layout, plays a sound and posts the user's id, name and timestamp
 * to the server. The mode picks the label and endpoint: 0 and 1 say Logged in and post to the
 * check-in endpoint, and every other mode says Logged out and posts to the check-out endpoint. It
 * also picks how the activity gets closed, through a TimedFinishCallback step or, for mode 1, a
 * direct timer schedule. Callers invoke it as a one-argument function whose argument is ignored.
 */
package app.checkin;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidnetworking.common.ANRequest;
import com.sellaRen.delta.LoggingActivity;
import com.sellaRen.delta.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CheckInTask extends Lambda implements Function1 {
    /**
     * Chooses the label, endpoint, player tag and finish step; values above 4 and negative values
     * behave like the default branch.
     */
    public final int mode;
    public final LoggingActivity activity;
    public final ProgressDialog progressDialog;
    public final TextView statusView;
    public final TextView timeView;
    /**
     * Preformatted text shown as given in timeView; it is not derived from timestamp here.
     */
    public final String timeText;
    public final LinearLayout confirmationLayout;
    public final String userId;
    public final String userName;
    /**
     * Sent as its decimal string, so 42 becomes "42" in the timestamp body field.
     */
    public final long timestamp;

    // Shows the confirmation, plays the sound and reports the check-in or check-out to the server
    public final void submitCheckIn() {
        switch (this.mode) {
            case 0: {
                // A new player is created on each call and released by PlayerReleaseListener when
                // playback completes, so each submission has its own player.
                MediaPlayer player = MediaPlayer.create(this.activity, R.raw.positive_feedback);
                this.progressDialog.dismiss();
                this.statusView.setText("Logged in");
                this.timeView.setText(this.timeText);
                // 0 is View.VISIBLE, which reveals the confirmation after the dialog is gone.
                this.confirmationLayout.setVisibility(0);
                player.start();
                // Tag 0 only labels this listener; every tag releases the same player.
                player.setOnCompletionListener(new PlayerReleaseListener(player, 0));
                // The body parameters go into the builder's map before the request is built, so
                // all three fields are in the POST body.
                ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder("https://attendance-api.example/checkIn");
                request.bodyParameterMap.put("id", this.userId);
                request.bodyParameterMap.put("name", this.userName);
                request.bodyParameterMap.put("timestamp", String.valueOf(this.timestamp));
                // Asks the networking library not to cache this reply.
                request.doNotCacheResponse();
                // Step 0 closes the activity 1.5 s after the reply arrives, using finish step 1 on
                // success and 0 on error.
                new ANRequest(request).getAsJSONObject(new TimedFinishCallback(this.activity, 0));
                return;
            }
            case 1: {
                MediaPlayer player = MediaPlayer.create(this.activity, R.raw.positive_feedback);
                this.progressDialog.dismiss();
                this.statusView.setText("Logged in");
                this.timeView.setText(this.timeText);
                this.confirmationLayout.setVisibility(0);
                player.start();
                player.setOnCompletionListener(new PlayerReleaseListener(player, 1));
                // Mode 1 schedules the finish right away instead of waiting for the reply. It
                // passes IgnoredReplyListener rather than TimedFinishCallback, so the reply does not affect
                // closing.
                TimedFinishCallback.FINISH_TIMER.schedule(new FinishActivityTask(this.activity, 2), 1500L);
                ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder("https://attendance-api.example/checkIn");
                request.bodyParameterMap.put("id", this.userId);
                request.bodyParameterMap.put("name", this.userName);
                request.bodyParameterMap.put("timestamp", String.valueOf(this.timestamp));
                request.doNotCacheResponse();
                // Because the finish is already on FINISH_TIMER, the activity closes about 1.5 s
                // after this call even if the request never returns.
                new ANRequest(request).getAsJSONObject(new IgnoredReplyListener());
                return;
            }
            case 2: {
                MediaPlayer player = MediaPlayer.create(this.activity, R.raw.positive_feedback);
                this.progressDialog.dismiss();
                this.statusView.setText("Logged out");
                this.timeView.setText(this.timeText);
                this.confirmationLayout.setVisibility(0);
                player.start();
                player.setOnCompletionListener(new PlayerReleaseListener(player, 2));
                // From mode 2 on, the label changes to Logged out, and the check-out endpoint
                // receives the same three fields.
                ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder("https://attendance-api.example/checkOut");
                request.bodyParameterMap.put("id", this.userId);
                request.bodyParameterMap.put("name", this.userName);
                request.bodyParameterMap.put("timestamp", String.valueOf(this.timestamp));
                request.doNotCacheResponse();
                // Step 1 schedules finish step 4 on a reply or 3 on an error, each 1.5 s later.
                new ANRequest(request).getAsJSONObject(new TimedFinishCallback(this.activity, 1));
                return;
            }
            case 3: {
                MediaPlayer player = MediaPlayer.create(this.activity, R.raw.positive_feedback);
                this.progressDialog.dismiss();
                this.statusView.setText("Logged out");
                this.timeView.setText(this.timeText);
                this.confirmationLayout.setVisibility(0);
                player.start();
                player.setOnCompletionListener(new PlayerReleaseListener(player, 3));
                ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder("https://attendance-api.example/checkOut");
                request.bodyParameterMap.put("id", this.userId);
                request.bodyParameterMap.put("name", this.userName);
                request.bodyParameterMap.put("timestamp", String.valueOf(this.timestamp));
                request.doNotCacheResponse();
                // Step 2 schedules FinishActivityTask step 6 on a reply or 5 on an error.
                new ANRequest(request).getAsJSONObject(new TimedFinishCallback(this.activity, 2));
                return;
            }
            case 4: {
                MediaPlayer player = MediaPlayer.create(this.activity, R.raw.positive_feedback);
                this.progressDialog.dismiss();
                this.statusView.setText("Logged out");
                this.timeView.setText(this.timeText);
                this.confirmationLayout.setVisibility(0);
                player.start();
                player.setOnCompletionListener(new PlayerReleaseListener(player, 4));
                ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder("https://attendance-api.example/checkOut");
                request.bodyParameterMap.put("id", this.userId);
                request.bodyParameterMap.put("name", this.userName);
                request.bodyParameterMap.put("timestamp", String.valueOf(this.timestamp));
                request.doNotCacheResponse();
                // Step 3 schedules finish step 8 on a reply or 7 on an error.
                new ANRequest(request).getAsJSONObject(new TimedFinishCallback(this.activity, 3));
                return;
            }
            default: {
                MediaPlayer player = MediaPlayer.create(this.activity, R.raw.positive_feedback);
                this.progressDialog.dismiss();
                this.statusView.setText("Logged out");
                this.timeView.setText(this.timeText);
                this.confirmationLayout.setVisibility(0);
                player.start();
                player.setOnCompletionListener(new PlayerReleaseListener(player, 5));
                ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder("https://attendance-api.example/checkOut");
                request.bodyParameterMap.put("id", this.userId);
                request.bodyParameterMap.put("name", this.userName);
                request.bodyParameterMap.put("timestamp", String.valueOf(this.timestamp));
                request.doNotCacheResponse();
                // Step 4 schedules finish step 10 on a reply or 9 on an error; FinishActivityTask
                // handles 10 in its default branch.
                new ANRequest(request).getAsJSONObject(new TimedFinishCallback(this.activity, 4));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                submitCheckIn();
                return unit;
            case 1:
                submitCheckIn();
                return unit;
            case 2:
                submitCheckIn();
                return unit;
            case 3:
                submitCheckIn();
                return unit;
            case 4:
                submitCheckIn();
                return unit;
            default:
                submitCheckIn();
                return unit;
        }
    }

    public CheckInTask(LoggingActivity activity, ProgressDialog progressDialog, TextView statusView, TextView timeView,
            String timeText, LinearLayout confirmationLayout, String userId, String userName, long timestamp, int mode) {
        // Declares arity 1 to the Kotlin Lambda base, matching Function1.
        super(1);
        this.mode = mode;
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.statusView = statusView;
        this.timeView = timeView;
        this.timeText = timeText;
        this.confirmationLayout = confirmationLayout;
        this.userId = userId;
        this.userName = userName;
        this.timestamp = timestamp;
    }
}
