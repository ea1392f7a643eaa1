// Stand-in for a firebase-auth SafeParcel, ParcelableCreator kind 3: a user, an email credential and a phone credential.
package auth.api;

import android.os.Parcel;

import auth.model.PhoneCredential;
import common.ValueParcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

public final class CompositeCredential extends ValueParcel {
    public static final Creator<CompositeCredential> CREATOR = new ParcelableCreator(3);
    public final UserInfoResponse a;
    public final EmailCredential b;
    public final PhoneCredential c;

    public CompositeCredential(UserInfoResponse a, EmailCredential b, PhoneCredential c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = beginObjectHeader(dest);
        writeParcelable(dest, 1, a, flags, false);
        writeParcelable(dest, 2, b, flags, false);
        writeParcelable(dest, 3, c, flags, false);
        finishObjectHeader(dest, start);
    }

    @Override
    protected Object[] values() {
        return new Object[] {a, b, c};
    }
}
