// Stand-in for a firebase-auth SafeParcel, ParcelableCreator kind 7: two strings.
package auth.model;

import android.os.Parcel;

import auth.api.ParcelableCreator;
import common.ValueParcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

public final class PhoneVerification extends ValueParcel {
    public static final Creator<PhoneVerification> CREATOR = new ParcelableCreator(7);
    public final String a, b;

    public PhoneVerification(String a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = beginObjectHeader(dest);
        writeString(dest, 1, a, false);
        writeString(dest, 2, b, false);
        finishObjectHeader(dest, start);
    }

    @Override
    protected Object[] values() {
        return new Object[] {a, b};
    }
}
