// Stand-in for a firebase-auth SafeParcel, ParcelableCreator kind 11: two strings, a time, a nested zzaeq.
package auth.model;

import android.os.Parcel;

import com.google.android.gms.internal.firebase_auth_api.zzaeq;

import auth.api.ParcelableCreator;
import common.ValueParcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

public final class AccountRequest extends ValueParcel {
    public static final Creator<AccountRequest> CREATOR = new ParcelableCreator(11);
    public final String a, b;
    public final long c;
    public final zzaeq d;

    public AccountRequest(String a, String b, long c, zzaeq d) {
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
        writeParcelable(dest, 4, d, flags, false);
        finishObjectHeader(dest, start);
    }

    @Override
    protected Object[] values() {
        return new Object[] {a, b, c, d};
    }
}
