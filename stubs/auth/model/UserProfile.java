// Stand-in for a firebase-auth SafeParcel, ParcelableCreator kind 14: an account record of strings, flags and an int.
package auth.model;

import android.os.Parcel;

import auth.api.ParcelableCreator;
import common.ValueParcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

public final class UserProfile extends ValueParcel {
    public static final Creator<UserProfile> CREATOR = new ParcelableCreator(14);
    public final String a, b, c, d, f, h, j;
    public final boolean e, g;
    public final int i;

    public UserProfile(String a, String b, String c, String d, boolean e, String f, boolean g, String h, int i, String j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = beginObjectHeader(dest);
        writeString(dest, 1, a, false);
        writeString(dest, 2, b, false);
        writeString(dest, 3, c, false);
        writeString(dest, 4, d, false);
        writeBoolean(dest, 5, e);
        writeString(dest, 6, f, false);
        writeBoolean(dest, 7, g);
        writeString(dest, 8, h, false);
        writeInt(dest, 9, i);
        writeString(dest, 10, j, false);
        finishObjectHeader(dest, start);
    }

    @Override
    protected Object[] values() {
        return new Object[] {a, b, c, d, e, f, g, h, i, j};
    }
}
