// Stand-in for firebase-auth's concrete signed-in user parcel (ParcelableCreator kind 5).
package auth.api;

import android.os.Parcel;

import com.google.android.gms.internal.firebase_auth_api.zzadr;

import java.util.Arrays;
import java.util.List;

import auth.model.PhoneCredential;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

public class UserInfoResponse extends authcore.AuthUser {
    public static final Creator<UserInfoResponse> CREATOR = new ParcelableCreator(5);
    public final zzadr a;
    public final String d, g;
    public final List<OAuthCredential> e;
    public final List<String> providers;
    public final Boolean h;
    public final ExtraInfo i;
    public final boolean j;
    public final PhoneCredential k;
    public final LinkRequest l;

    public UserInfoResponse(zzadr a, OAuthCredential info, String appName, String d, List<OAuthCredential> e, List<String> providers,
            String g, Boolean h, ExtraInfo i, boolean j, PhoneCredential k, LinkRequest l) {
        super(info, appName);
        this.a = a;
        this.d = d;
        this.e = e;
        this.providers = providers;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = beginObjectHeader(dest);
        writeParcelable(dest, 1, a, flags, false);
        writeParcelable(dest, 2, defaultInfo, flags, false);
        writeString(dest, 3, appName, false);
        writeString(dest, 4, d, false);
        writeTypedList(dest, 5, e, false);
        writeStringList(dest, 6, providers, false);
        writeString(dest, 7, g, false);
        writeBooleanObject(dest, 8, h, false);
        writeParcelable(dest, 9, i, flags, false);
        writeBoolean(dest, 10, j);
        writeParcelable(dest, 11, k, flags, false);
        writeParcelable(dest, 12, l, flags, false);
        finishObjectHeader(dest, start);
    }

    private Object[] values() {
        return new Object[] {a, defaultInfo, appName, d, e, providers, g, h, i, j, k, l};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UserInfoResponse && Arrays.equals(values(), ((UserInfoResponse) o).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }
}
