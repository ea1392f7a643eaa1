// Stand-in for firebase-auth's user metadata parcel (UserInfoResponse field 9); nothing reads its fields.
package auth.api;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import common.ParcelReader;
import common.ValueParcel;

public final class ExtraInfo extends ValueParcel {
    public static final Creator<ExtraInfo> CREATOR = new Creator<ExtraInfo>() {
        @Override
        public ExtraInfo createFromParcel(Parcel p) {
            ParcelReader.skipObject(p);
            return new ExtraInfo();
        }

        @Override
        public ExtraInfo[] newArray(int n) {
            return new ExtraInfo[n];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes an empty object; the firebase-auth metadata parcel carries sign-in and creation
        // timestamps.
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }

    @Override
    protected Object[] values() {
        return new Object[0];
    }
}
