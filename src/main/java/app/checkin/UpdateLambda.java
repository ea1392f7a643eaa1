/*
 * Acts as a one-argument Kotlin function that takes a DataSnapshot and starts a GET request with
 * caching turned off. It hands an AttendanceCallback that request, which writes the attendance
 * entry when the request answers or fails. Variant 0 makes callbacks of variant 0, and any other
 * value makes variant 1, which decides whether child "0" or child "1" is written.
 */
package app.checkin;

import android.app.ProgressDialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidnetworking.common.ANRequest;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.sellaRen.delta.LoggingActivity;

import okhttp3.CacheControl;

/**
 * Each call builds a fresh AttendanceCallback bound to the given snapshot and hands it to
 * httpClient.getAsJSONObject. The fields are passed through unchanged.
 */
public final class UpdateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DatabaseReference database;
    public final LoggingActivity activity;
    public final LinearLayout container;
    public final String label;
    public final String userId;
    public final TextView timeView;
    public final TextView statusView;
    public final ProgressDialog dialog;
    public final int variant;

    /**
     * The two branches differ only in the variant passed to AttendanceCallback.
     */
    public final void handleSnapshot(DataSnapshot dataSnapshot) {
        switch (variant) {
            case 0: {
                ANRequest.GetRequestBuilder config = new ANRequest.GetRequestBuilder();
                CacheControl.Builder builder = new CacheControl.Builder();
                // noStore keeps OkHttp from caching the response, so each request asks the server
                // for a fresh timeStamp.
                builder.noStore();
                config.cacheControl = builder.build();
                ANRequest httpClient = new ANRequest(config);
                AttendanceCallback attendanceCallback = new AttendanceCallback(activity, dataSnapshot, database, userId, dialog, timeView, statusView, container, label, 0);
                // The request runs asynchronously, so handleSnapshot returns before either
                // callback fires.
                httpClient.getAsJSONObject(attendanceCallback);
                return;
            }
            default: {
                ANRequest.GetRequestBuilder config = new ANRequest.GetRequestBuilder();
                CacheControl.Builder builder = new CacheControl.Builder();
                builder.noStore();
                config.cacheControl = builder.build();
                ANRequest httpClient = new ANRequest(config);
                AttendanceCallback attendanceCallback = new AttendanceCallback(activity, dataSnapshot, database, userId, dialog, timeView, statusView, container, label, 1);
                httpClient.getAsJSONObject(attendanceCallback);
                return;
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        switch (variant) {
            case 0:
                // An argument that is not a DataSnapshot throws ClassCastException. Every branch
                // returns Unit.
                handleSnapshot((DataSnapshot) obj);
                return kotlin.Unit.INSTANCE;
            default:
                handleSnapshot((DataSnapshot) obj);
                return kotlin.Unit.INSTANCE;
        }
    }

    public UpdateLambda(LoggingActivity activity, DatabaseReference database, String userId, ProgressDialog dialog, TextView timeView, TextView statusView, LinearLayout container, String label, int variant) {
        // The arity of 1 matches Function1.
        super(1);
        this.variant = variant;
        this.activity = activity;
        this.database = database;
        this.userId = userId;
        this.dialog = dialog;
        this.timeView = timeView;
        this.statusView = statusView;
        this.container = container;
        this.label = label;
    }
}
