/*
 * Routes a click to one of six actions, chosen by the action code fixed at construction, with
 * owner as the object the action works on. Code 0 closes a LoggingActivity and 1 asks a
 * MainActivity to confirm logout. Code 2 clears the phone field error of a
 * CheckPhoneNumberFragment, 3 empties a clearable text field, 4 toggles a dropdown, and any other
 * code toggles password masking. The owner must match the type its code casts to, or the click
 * throws ClassCastException.
 */
package app.checkin;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.firebase.ui.auth.ui.phone.CheckPhoneNumberFragment;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import com.sellaRen.delta.LoggingActivity;
import com.sellaRen.delta.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values above 4 and negative values all take the password
     * toggle branch.
     */
    public final int action;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int hidden = 1;
        int action = this.action;
        Object target = this.owner;
        switch (action) {
            case 0: {
                LoggingActivity activity = (LoggingActivity) target;
                int flag = LoggingActivity.FLAG;
                // Throws if the owner is null, before the activity is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) target;
                int flag = MainActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The click only builds and shows the dialog: Yes is wired to SignOutClickListener
                // on this activity, and Cancel to a NoOpClickListener built with 1.
                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                builder.setTitle("Logout?");
                AlertController.AlertParams params = builder.P;
                params.mMessage = "Are you sure you want to logout?";
                SignOutClickListener signOutListener = new SignOutClickListener(mainActivity);
                params.mPositiveButtonText = "Yes";
                params.mPositiveButtonListener = signOutListener;
                NoOpClickListener cancelListener = new NoOpClickListener(1);
                params.mNegativeButtonText = "Cancel";
                params.mNegativeButtonListener = cancelListener;
                builder.create().show();
                return;
            }
            case 2:
                ((CheckPhoneNumberFragment) target).phoneInputLayout.setError(null);
                return;
            case 3: {
                ClearTextEndIconDelegate clearableField = (ClearTextEndIconDelegate) target;
                EditText editText = clearableField.i;
                // With no attached EditText the click does nothing, and q is not called either.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearableField.q();
                    return;
                }
                return;
            }
            case 4:
                ((DropdownMenuEndIconDelegate) target).showHideDropdown();
                return;
            default: {
                PasswordToggleEndIconDelegate passwordField = (PasswordToggleEndIconDelegate) target;
                TextView textView = passwordField.f;
                if (textView != null) {
                    // Saved before the toggle so the cursor can be put back afterwards;
                    // getSelectionEnd returns -1 when there is no cursor, and the later check
                    // skips that case.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentView = passwordField.f;
                    // hidden stays 1 only while the text is masked
                    if (currentView == null || !(currentView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        hidden = 0;
                    }
                    TextView toggledView = passwordField.f;
                    // Example: masked text with the cursor at 4 leaves hidden at 1, so the mask is
                    // removed and the cursor is set back to 4; plain text gets the mask instead.
                    if (hidden != 0) {
                        toggledView.setTransformationMethod(null);
                    } else {
                        toggledView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordField.f.setSelection(selectionEnd);
                    }
                    passwordField.q();
                    return;
                }
                return;
            }
        }
    }

    public ActionClickListener(Object obj, int i) {
        this.action = i;
        this.owner = obj;
    }
}
