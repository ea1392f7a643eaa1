// Stand-in for a firebase-auth SafeParcel, ParcelableCreator kind 1: token and account request lists.
package auth.api;

import android.os.Parcel;

import java.util.List;

import auth.model.AccountRequest;
import auth.model.TokenRequest;
import common.ValueParcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;

public final class LinkRequest extends ValueParcel {
    public static final Creator<LinkRequest> CREATOR = new ParcelableCreator(1);
    public final List<TokenRequest> a;
    public final List<AccountRequest> b;

    public LinkRequest(List<TokenRequest> a, List<AccountRequest> b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = beginObjectHeader(dest);
        writeTypedList(dest, 1, a, false);
        writeTypedList(dest, 2, b, false);
        finishObjectHeader(dest, start);
    }

    @Override
    protected Object[] values() {
        return new Object[] {a, b};
    }
}
