// Stand-in for a firebase-auth SafeParcel, ParcelableCreator kind 10: one string.
package auth.model;

import android.os.Parcel;

import auth.api.ParcelableCreator;
import common.ValueParcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

public final class TokenResponse extends ValueParcel {
    public static final Creator<TokenResponse> CREATOR = new ParcelableCreator(10);
    public final String a;

    public TokenResponse(String a) {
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
