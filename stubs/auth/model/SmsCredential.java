// Stand-in for a firebase-auth SafeParcel, ParcelableCreator kind 8: strings 1, 2, 4, 6 and flag 5 (no field 3).
package auth.model;

import android.os.Parcel;

import auth.api.ParcelableCreator;
import common.ValueParcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

public final class SmsCredential extends ValueParcel {
    public static final Creator<SmsCredential> CREATOR = new ParcelableCreator(8);
    public final String a, b, d, f;
    public final boolean e;

    public SmsCredential(String a, String b, String d, String f, boolean e) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.f = f;
        this.e = e;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = beginObjectHeader(dest);
        writeString(dest, 1, a, false);
        writeString(dest, 2, b, false);
        writeString(dest, 4, d, false);
        writeBoolean(dest, 5, e);
        writeString(dest, 6, f, false);
        finishObjectHeader(dest, start);
    }

    @Override
    protected Object[] values() {
        return new Object[] {a, b, d, f, e};
    }
}
