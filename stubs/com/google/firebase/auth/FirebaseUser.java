// Stand-in for com.google.firebase.auth.FirebaseUser.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Empty in this stub, whereas Firebase's FirebaseUser declares getters such as getUid and
 * getEmail.
 */
public abstract class FirebaseUser extends AbstractSafeParcelable {
}
