// Stand-in for FirebaseUI's CheckPhoneNumberFragment: the phone number field whose error a click clears.
package com.firebase.ui.auth.ui.phone;

import android.widget.TextView;

public final class CheckPhoneNumberFragment {
    /** The phone number input layout. */
    public final TextView phoneInputLayout;

    public CheckPhoneNumberFragment(TextView phoneField) {
        this.phoneInputLayout = phoneField;
    }
}
