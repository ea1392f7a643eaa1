// Stand-in for a firebase-auth SafeParcel, ParcelableCreator kind 13: strings 2, 3 and flags 4, 5 (no field 1).
package auth.model;

import android.os.Parcel;

import auth.api.ParcelableCreator;
import common.ValueParcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

public final class ProviderResponse extends ValueParcel {
    public static final Creator<ProviderResponse> CREATOR = new ParcelableCreator(13);
    public final String b, c;
    public final boolean d, e;

    public ProviderResponse(String b, String c, boolean d, boolean e) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = beginObjectHeader(dest);
        writeString(dest, 2, b, false);
        writeString(dest, 3, c, false);
        writeBoolean(dest, 4, d);
        writeBoolean(dest, 5, e);
        finishObjectHeader(dest, start);
    }

    @Override
    protected Object[] values() {
        return new Object[] {b, c, d, e};
    }
}
