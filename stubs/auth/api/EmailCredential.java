// Stand-in for a firebase-auth SafeParcel, ParcelableCreator kind 2: two strings and a flag.
package auth.api;

import android.os.Parcel;

import common.ValueParcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

public final class EmailCredential extends ValueParcel {
    public static final Creator<EmailCredential> CREATOR = new ParcelableCreator(2);
    public final String a, b;
    public final boolean c;

    public EmailCredential(String a, String b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = beginObjectHeader(dest);
        writeString(dest, 1, a, false);
        writeString(dest, 2, b, false);
        writeBoolean(dest, 3, c);
        finishObjectHeader(dest, start);
    }

    @Override
    protected Object[] values() {
        return new Object[] {a, b, c};
    }
}
