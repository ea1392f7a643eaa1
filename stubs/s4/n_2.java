// Stand-in for com.google.firebase.auth.FirebaseUser.
package s4;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class n_2 extends AbstractSafeParcelable {
}
