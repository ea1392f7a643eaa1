// Stand-in for a firebase-auth SafeParcel, ParcelableCreator kind 12: two strings.
package auth.model;

import android.os.Parcel;

import auth.api.ParcelableCreator;
import common.ValueParcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

public final class ProviderRequest extends ValueParcel {
    public static final Creator<ProviderRequest> CREATOR = new ParcelableCreator(12);
    public final String a, b;

    public ProviderRequest(String a, String b) {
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
