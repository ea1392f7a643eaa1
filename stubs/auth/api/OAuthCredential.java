// Stand-in for firebase-auth's default user info parcel (ParcelableCreator kind 4): uid, provider, name, photo, email, phone.
package auth.api;

import android.os.Parcel;

import common.ValueParcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

public class OAuthCredential extends ValueParcel {
    public static final Creator<OAuthCredential> CREATOR = new ParcelableCreator(4);
    /** uid, providerId, displayName, photoUrl, email, phoneNumber (fields 1-6) */
    public final String a, b, c, d, e, f;
    /** isEmailVerified (field 7) */
    public final boolean g;
    /** rawUserInfo (field 8) */
    public final String h;

    /** The email (field 5) comes third and the display name (field 3) fifth. */
    public OAuthCredential(String a, String b, String e, String d, String c, String f, boolean g, String h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = beginObjectHeader(dest);
        writeString(dest, 1, a, false);
        writeString(dest, 2, b, false);
        writeString(dest, 3, c, false);
        writeString(dest, 4, d, false);
        writeString(dest, 5, e, false);
        writeString(dest, 6, f, false);
        writeBoolean(dest, 7, g);
        writeString(dest, 8, h, false);
        finishObjectHeader(dest, start);
    }

    @Override
    protected Object[] values() {
        return new Object[] {a, b, c, d, e, f, g, h};
    }
}
