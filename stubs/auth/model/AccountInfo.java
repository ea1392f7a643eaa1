// Stand-in for a firebase-auth SafeParcel, ParcelableCreator kind 17: four strings and a flag.
package auth.model;

import android.os.Parcel;

import auth.api.ParcelableCreator;
import common.ValueParcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

public final class AccountInfo extends ValueParcel {
    public static final Creator<AccountInfo> CREATOR = new ParcelableCreator(17);
    public final String a, b, c, d;
    public final boolean e;

    public AccountInfo(String a, String b, String c, String d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = beginObjectHeader(dest);
        writeString(dest, 1, a, false);
        writeString(dest, 2, b, false);
        writeString(dest, 3, c, false);
        writeString(dest, 4, d, false);
        writeBoolean(dest, 5, e);
        finishObjectHeader(dest, start);
    }

    @Override
    protected Object[] values() {
        return new Object[] {a, b, c, d, e};
    }
}
