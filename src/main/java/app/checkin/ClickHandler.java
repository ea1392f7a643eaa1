/*
 * Dispatches taps on variant to one of five actions. Variant 0 hands an Intent to the activity's
 * signInLauncher. Variant 1 edits the branding text in a dialog, variant 2 opens LoggingActivity
 * for an employee, variant 3 shows the trouble-signing-in fragment, and any other variant starts
 * sign-in again from the welcome-back prompt. first and second are untyped, and their meaning
 * depends on variant.
 */
package app.checkin;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sellaRen.delta.LoggingActivity;
import com.sellaRen.delta.MainActivity;
import com.firebase.ui.auth.ui.email.EmailActivity;
import com.firebase.ui.auth.ui.email.EmailLinkFragment;
import com.firebase.ui.auth.ui.email.TroubleSigningInFragment;
import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt;

/**
 * The variant decides both the action and the types expected in first and second. 0 takes a
 * MainActivity and an Intent, 1 a MainActivity and a TextView, 2 a MainActivity and a name String,
 * 3 an EmailLinkFragment and an email, and any other a WelcomeBackIdpPrompt and an email. A mismatch fails
 * with ClassCastException only on click.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object second;
    public final Object first;
    public final int variant;

    @Override
    public void onClick(View view) {
        switch (variant) {
            case 0 : {
                MainActivity activity = (MainActivity) first;
                Intent i = (Intent) second;
                activity.signInLauncher.M(i);
            }
            break;
            case 1 : {
                MainActivity activity = (MainActivity) first;
                TextView brandingTV = (TextView) second;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Change Branding");
                EditText input = new EditText(activity);
                // The field starts with the label's current text, so pressing Save without edits
                // keeps the text the same.
                input.setText(brandingTV.getText());
                builder.P.mView = input;
                // Variant 0 of DialogClickListener copies the input into brandingTV and saves it
                // under "branding" in shared preferences.
                DialogInterface.OnClickListener listener = new DialogClickListener(brandingTV, input, activity, 0);
                builder.P.mPositiveButtonText = "Save";
                builder.P.mPositiveButtonListener = listener;
                // Cancel gets a listener that does nothing, so the dialog just closes.
                DialogInterface.OnClickListener cancelListener = new NoOpClickListener(0);
                builder.P.mNegativeButtonText = "Cancel";
                builder.P.mNegativeButtonListener = cancelListener;
                builder.create().show();
            }
            break;
            case 2 : {
                MainActivity activity = (MainActivity) first;
                String empName = (String) second;
                Intent intent = new Intent(activity, LoggingActivity.class);
                intent.putExtra("name", empName);
                // When no "authID" has been saved, the literal string "null" is passed on, not a
                // null reference.
                intent.putExtra("authID", activity.getSharedPrefs().getString("authID", "null"));
                activity.startActivity(intent);
            }
            break;
            case 3 : {
                EmailLinkFragment fragment = (EmailLinkFragment) first;
                String email = (String) second;
                // The fragment's troubleSigningInListener must be an EmailActivity, or this cast
                // throws ClassCastException.
                EmailActivity emailActivity = (EmailActivity) fragment.troubleSigningInListener;
                TroubleSigningInFragment troubleSigningInFragment = new TroubleSigningInFragment();
                Bundle args = new Bundle();
                // The email reaches the new fragment through its arguments under the key
                // "extra_email".
                args.putString("extra_email", email);
                troubleSigningInFragment.setArguments(args);
                emailActivity.switchFragment(troubleSigningInFragment, "TroubleSigningInFragment", true, true);
            }
            break;
            default : {
                WelcomeBackIdpPrompt welcomeBackIdpPrompt = (WelcomeBackIdpPrompt) first;
                String email = (String) second;
                // Sign-in starts again with the prompt's auth instance, the prompt itself and the
                // email.
                welcomeBackIdpPrompt.handler.startSignIn(welcomeBackIdpPrompt.getAuthUI().auth, welcomeBackIdpPrompt, email);
            }
            break;
        }
    }

    public ClickHandler(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }
}
