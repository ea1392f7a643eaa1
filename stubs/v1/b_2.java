// Stand-in for FirebaseUI's CheckPhoneNumberFragment: the phone number field whose error a click clears.
package v1;

import android.widget.TextView;

public final class b_2 {
    /** the phone number input layout */
    public final TextView k0;

    public b_2(TextView phoneField) {
        this.k0 = phoneField;
    }
}
