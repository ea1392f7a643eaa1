// Stand-in for Play Core's remote tasks: the update-info request and the wrapper the connection runs.
package g4;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

import f4.StoreConnection;

public final class m_2 implements Runnable {
    private final f4.h_2 service;
    private final TaskCompletionSource result;
    private final String packageName;
    private final m_2 task;

    public m_2(f4.h_2 service, TaskCompletionSource tcs, String packageName, TaskCompletionSource result) {
        this.service = service;
        this.result = result;
        this.packageName = packageName;
        this.task = null;
    }

    public m_2(StoreConnection connection, TaskCompletionSource tcs, TaskCompletionSource result, m_2 task) {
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
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)).setPackage("com.android.vending");
        PendingIntent update = PendingIntent.getActivity(service.context, 0, store, PendingIntent.FLAG_IMMUTABLE);
        result.trySetResult(new f4.a_2(StoreConnection.updateAvailability, update));
    }
}
