// Stand-in for a firebase-auth SafeParcel, ParcelableCreator kind 9: two strings, a time, a string.
package auth.model;

import android.os.Parcel;

import auth.api.ParcelableCreator;
import common.ValueParcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

public final class TokenRequest extends ValueParcel {
    public static final Creator<TokenRequest> CREATOR = new ParcelableCreator(9);
    public final String a, b, d;
    public final long c;

    public TokenRequest(String a, String b, long c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = beginObjectHeader(dest);
        writeString(dest, 1, a, false);
        writeString(dest, 2, b, false);
        writeLong(dest, 3, c);
        writeString(dest, 4, d, false);
        finishObjectHeader(dest, start);
    }

    @Override
    protected Object[] values() {
        return new Object[] {a, b, c, d};
    }
}
