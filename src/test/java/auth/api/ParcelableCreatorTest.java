package auth.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.ViewState;
import auth.model.*;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;
import com.google.android.gms.internal.firebase_auth_api.*;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;
import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ParcelableCreatorTest {
    public static class S extends ViewState {
        public static final Creator<S> CREATOR = new Creator<S>() {
            public S createFromParcel(Parcel p) { return new S(p); }
            public S[] newArray(int n) { return new S[n]; }
        };
        S(Parcelable s) { super(s); }
        S(Parcel p) { super(p, S.class.getClassLoader()); }
    }

    static Parcel w(int... ids) {
        var p = Parcel.obtain();
        int s = beginObjectHeader(p);
        for (int i : ids) writeString(p, i, "v" + i, false);
        finishObjectHeader(p, s);
        p.setDataPosition(0);
        return p;
    }

    static Parcel q(int... v) {
        var p = Parcel.obtain();
        for (int i : v) p.writeInt(i);
        p.setDataPosition(0);
        return p;
    }

    static Object r(int k, Parcel p) { return new ParcelableCreator(k).createFromParcel(p); }

    // Each kind reads back what its type writes (nesting, 3<->5 swap, Boolean null/T/F); skips; bad header/size; newArray
    @Test
    public void parcels() {
        var o = new OAuthCredential("1", "2", "5", "4", "3", "6", true, "8");
        var t = new TokenRequest("a", "b", 7L, "d");
        var a = new AccountRequest("a", "b", 9L, new zzaeq());
        var pc = new PhoneCredential("a", "b", "c", new zzaes(), "e", "f", "g");
        Function<Boolean, UserInfoResponse> u = h -> new UserInfoResponse(new zzadr(), o, "app", "d", asList(o), asList("p"),
                "g", h, new ExtraInfo(), true, pc, new LinkRequest(asList(t), null));
        Parcelable[] x = {new EnrollRequest("a", "b", asList(t), emptyList(), u.apply(null)), new LinkRequest(asList(t), asList(a)),
                new EmailCredential("e", "p", true), new CompositeCredential(u.apply(false), new EmailCredential("e", null, false), pc), o,
                u.apply(true), new PhoneToken("t"), new PhoneVerification("v", "w"), new SmsCredential("a", "b", "d", "f", true), t,
                new TokenResponse("r"), a, new ProviderRequest("p", "q"), new ProviderResponse("b", "c", true, true),
                new UserProfile("a", "b", "c", "d", true, "f", true, "h", 5, "j"), new EmptyResponse(), pc,
                new AccountInfo("a", "b", "c", "d", true), new GenericResponse("g")};
        for (int k = 0; k < x.length; k++) {
            var p = Parcel.obtain();
            x[k].writeToParcel(p, 0);
            p.setDataPosition(0);
            assertEquals(x[k], r(k, p));
            assertEquals(p.dataSize(), p.dataPosition());
            assertEquals(x[k].getClass(), new ParcelableCreator(k).newArray(2).getClass().getComponentType());
        }
        assertEquals(new SmsCredential("v1", null, null, null, false), r(8, w(1, 3, 42)));
        assertEquals(new ProviderResponse("v2", null, false, false), r(13, w(1, 2)));
        assertEquals(new EmptyResponse(), r(15, w(1)));
        assertEquals(new GenericResponse("v1"), r(99, w(2, 1)));
        assertThrows(ParseException.class, () -> r(6, q(1, 0)));
        assertThrows(ParseException.class, () -> r(6, q(0xFFFF4F45, 100)));
        assertThrows(ParseException.class, () -> r(5, q(0xFFFF4F45, 12, 0x80008, 0, 0)));
    }

    // A subclass keeps its parent through a parcel; EMPTY is stored as null and read back as EMPTY via s3_2(3)
    @Test
    public void viewState() {
        var s = new S(new S(ViewState.EMPTY));
        assertNull(((S) s.superState).superState);
        var p = Parcel.obtain();
        p.writeParcelable(s, 0);
        p.writeParcelable(ViewState.EMPTY, 0);
        p.setDataPosition(0);
        var l = S.class.getClassLoader();
        S b = p.readParcelable(l);
        assertSame(ViewState.EMPTY, ((S) b.superState).superState);
        assertSame(ViewState.EMPTY, p.readParcelable(l));
    }
}
