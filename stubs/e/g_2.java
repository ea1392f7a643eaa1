// Stand-in for androidx.appcompat.app.AlertController.AlertParams.
package e;

import android.content.DialogInterface;
import android.view.View;

public final class g_2 {
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public View o;
}
