// Stand-in for a firebase-auth SafeParcel, ParcelableCreator kind 15: no fields.
package auth.model;

import android.os.Parcel;

import auth.api.ParcelableCreator;
import common.ValueParcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

public final class EmptyResponse extends ValueParcel {
    public static final Creator<EmptyResponse> CREATOR = new ParcelableCreator(15);

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        finishObjectHeader(dest, beginObjectHeader(dest));
    }

    @Override
    protected Object[] values() {
        return new Object[0];
    }
}
