// Stand-in for Material's MaterialAlertDialogBuilder with its folded title and button labels.
package com.google.android.material.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class MaterialAlertDialogBuilder extends AlertDialog.Builder {
    public MaterialAlertDialogBuilder(Context context) {
        super(context);
    }

    public void setUpdateTitle() {
        setTitle("Update available");
    }

    public void setMessage(CharSequence message) {
        P.mMessage = message;
    }

    /**
     * The "Yes" label is fixed here, whereas Material's setPositiveButton takes the label as an
     * argument.
     */
    public void setYesButton(DialogInterface.OnClickListener listener) {
        P.mPositiveButtonText = "Yes";
        P.mPositiveButtonListener = listener;
    }

    public void setNoButton(DialogInterface.OnClickListener listener) {
        P.mNegativeButtonText = "No";
        P.mNegativeButtonListener = listener;
    }
}
