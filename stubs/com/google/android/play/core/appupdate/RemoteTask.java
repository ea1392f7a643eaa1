// Stand-in for Play Core's remote tasks: the update-info request and the wrapper the connection runs.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoteTask implements Runnable {
    private final AppUpdateService service;
    private final TaskCompletionSource result;
    private final String packageName;
    private final RemoteTask task;

    public RemoteTask(AppUpdateService service, TaskCompletionSource tcs, String packageName, TaskCompletionSource result) {
        this.service = service;
        this.result = result;
        this.packageName = packageName;
        this.task = null;
    }

    public RemoteTask(StoreConnection connection, TaskCompletionSource tcs, TaskCompletionSource result, RemoteTask task) {
        this.service = null;
        this.result = result;
        this.packageName = null;
        this.task = task;
    }

    @Override
    public void run() {
        if (task != null) {
            task.run();
            return;
        }
        // Answers locally rather than asking the Play Store: availability comes from
        // StoreConnection and the update intent opens the app's store listing.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)).setPackage("com.android.vending");
        PendingIntent update = PendingIntent.getActivity(service.context, 0, store, PendingIntent.FLAG_IMMUTABLE);
        result.trySetResult(new AppUpdateInfo(StoreConnection.updateAvailability, update));
    }
}
