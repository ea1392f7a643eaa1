// Stand-in for androidx.appcompat.app.AlertDialog.Builder, building a framework AlertDialog.
package e;

import android.app.AlertDialog;
import android.content.Context;

public class k_2 {
    private final Context context;
    public final g_2 b = new g_2();

    public k_2(Context context) {
        this.context = context;
    }

    /** setTitle */
    public void e(CharSequence title) {
        b.d = title;
    }

    /** create */
    public AlertDialog a() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(b.d).setMessage(b.f).setView(b.o);
        if (b.g != null) {
            builder.setPositiveButton(b.g, b.h);
        }
        if (b.i != null) {
            builder.setNegativeButton(b.i, b.j);
        }
        return builder.create();
    }
}
