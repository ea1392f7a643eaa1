/*
 * Gives the Cancel button of the branding dialog and the No button of the update prompt a
 * listener. Its variant is kept, but both switch branches are empty.
 */
package app.checkin;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public final int variant;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every variant only lets the dialog close.
        switch (variant) {
            case 0 :
                break;
            default :
                break;
        }
    }

    public NoOpClickListener(int variant) {
        this.variant = variant;
    }
}
