// Stand-in for Material's MaterialAlertDialogBuilder with its folded title and button labels.
package l3;

import android.content.Context;
import android.content.DialogInterface;

public final class b_2 extends e.k_2 {
    public b_2(Context context) {
        super(context);
    }

    /** setTitle(folded title) */
    public void i() {
        e("Update available");
    }

    /** setMessage */
    public void f(CharSequence message) {
        b.f = message;
    }

    /** setPositiveButton(folded label, listener) */
    public void h(DialogInterface.OnClickListener listener) {
        b.g = "Yes";
        b.h = listener;
    }

    /** setNegativeButton(folded label, listener) */
    public void g(DialogInterface.OnClickListener listener) {
        b.i = "No";
        b.j = listener;
    }
}
