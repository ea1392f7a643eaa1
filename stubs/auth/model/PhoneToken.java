// Stand-in for a firebase-auth SafeParcel, ParcelableCreator kind 6: one string.
package auth.model;

import android.os.Parcel;

import auth.api.ParcelableCreator;
import common.ValueParcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

public final class PhoneToken extends ValueParcel {
    public static final Creator<PhoneToken> CREATOR = new ParcelableCreator(6);
    public final String a;

    public PhoneToken(String a) {
        this.a = a;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = beginObjectHeader(dest);
        writeString(dest, 1, a, false);
        finishObjectHeader(dest, start);
    }

    @Override
    protected Object[] values() {
        return new Object[] {a};
    }
}
