// Stand-in for a firebase-auth SafeParcel, ParcelableCreator kind 0: two strings, token and account request lists, a user.
package auth.api;

import android.os.Parcel;

import java.util.List;

import auth.model.AccountRequest;
import auth.model.TokenRequest;
import common.ValueParcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

public final class EnrollRequest extends ValueParcel {
    public static final Creator<EnrollRequest> CREATOR = new ParcelableCreator(0);
    public final String a, b;
    public final List<TokenRequest> c;
    public final List<AccountRequest> d;
    public final UserInfoResponse e;

    public EnrollRequest(String a, String b, List<TokenRequest> c, List<AccountRequest> d, UserInfoResponse e) {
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
        writeTypedList(dest, 3, c, false);
        writeTypedList(dest, 4, d, false);
        writeParcelable(dest, 5, e, flags, false);
        finishObjectHeader(dest, start);
    }

    @Override
    protected Object[] values() {
        return new Object[] {a, b, c, d, e};
    }
}
