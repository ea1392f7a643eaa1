// Stand-in for androidx.appcompat.app.AlertDialog.Builder, building a framework AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

public final class AlertDialog {
    public static class Builder {
        private final Context context;
        public final AlertController.AlertParams P = new AlertController.AlertParams();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Returns nothing, unlike AndroidX, which returns the builder for chaining.
         */
        public void setTitle(CharSequence title) {
            P.mTitle = title;
        }

        public android.app.AlertDialog create() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context).setTitle(P.mTitle).setMessage(P.mMessage).setView(P.mView);
            if (P.mPositiveButtonText != null) {
                builder.setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener);
            }
            if (P.mNegativeButtonText != null) {
                builder.setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener);
            }
            return builder.create();
        }
    }
}
