// Stand-in for a firebase-auth SafeParcel (ParcelableCreator's default kind): one string.
package auth.model;

import android.os.Parcel;

import auth.api.ParcelableCreator;
import common.ValueParcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

public final class GenericResponse extends ValueParcel {
    public static final Creator<GenericResponse> CREATOR = new ParcelableCreator(18);
    public final String a;

    public GenericResponse(String a) {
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
