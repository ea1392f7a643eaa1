// Stand-in for a firebase-auth SafeParcel, ParcelableCreator kind 16: strings and a nested zzaes.
package auth.model;

import android.os.Parcel;

import com.google.android.gms.internal.firebase_auth_api.zzaes;

import auth.api.ParcelableCreator;
import common.ValueParcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

public final class PhoneCredential extends ValueParcel {
    public static final Creator<PhoneCredential> CREATOR = new ParcelableCreator(16);
    public final String a, b, c, e, f, g;
    public final zzaes d;

    public PhoneCredential(String a, String b, String c, zzaes d, String e, String f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = beginObjectHeader(dest);
        writeString(dest, 1, a, false);
        writeString(dest, 2, b, false);
        writeString(dest, 3, c, false);
        writeParcelable(dest, 4, d, flags, false);
        writeString(dest, 5, e, false);
        writeString(dest, 6, f, false);
        writeString(dest, 7, g, false);
        finishObjectHeader(dest, start);
    }

    @Override
    protected Object[] values() {
        return new Object[] {a, b, c, d, e, f, g};
    }
}
