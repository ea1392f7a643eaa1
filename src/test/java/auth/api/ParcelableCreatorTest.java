/*
 * Round-trip tests for ParcelableCreator, whose int kind selects which model type createFromParcel
 * rebuilds and which array type newArray makes. The file also covers how ViewState carries a
 * parent state through a parcel. Samples are written with their own writeToParcel and read back by
 * kind. Each must equal the original and consume the whole parcel. Hand-built parcels then show
 * that unknown field ids are skipped, that absent fields keep defaults, and that malformed input
 * raises ParseException.
 */
package auth.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.ViewState;
import auth.model.AccountInfo;
import auth.model.AccountRequest;
import auth.model.EmptyResponse;
import auth.model.GenericResponse;
import auth.model.PhoneCredential;
import auth.model.PhoneToken;
import auth.model.PhoneVerification;
import auth.model.ProviderRequest;
import auth.model.ProviderResponse;
import auth.model.SmsCredential;
import auth.model.TokenRequest;
import auth.model.TokenResponse;
import auth.model.UserProfile;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.firebase_auth_api.zzadr;
import com.google.android.gms.internal.firebase_auth_api.zzaeq;
import com.google.android.gms.internal.firebase_auth_api.zzaes;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class ParcelableCreatorTest {
    /**
     * A minimal ViewState subclass with its own CREATOR, so readParcelable can rebuild it using
     * this class's loader.
     */
    public static class SavedState extends ViewState {
        public static final Creator<SavedState> CREATOR = new Creator<>() {
            public SavedState createFromParcel(Parcel parcel) { return new SavedState(parcel); }
            public SavedState[] newArray(int size) { return new SavedState[size]; }
        };
        SavedState(Parcelable parent) { super(parent); }
        SavedState(Parcel parcel) { super(parcel, SavedState.class.getClassLoader()); }
    }

    /**
     * Builds a SafeParcel object in which each listed field id holds "v" plus the id. For example,
     * strings(1, 3) writes "v1" in field 1 and "v3" in field 3. The position is rewound so the
     * parcel can be read.
     */
    static Parcel strings(int... fields) {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        for (int field : fields) SafeParcelWriter.writeString(parcel, field, "v" + field, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        return parcel;
    }

    /**
     * Raw ints with no object header, used to feed the reader malformed input.
     */
    static Parcel ints(int... values) {
        Parcel parcel = Parcel.obtain();
        for (int value : values) parcel.writeInt(value);
        parcel.setDataPosition(0);
        return parcel;
    }

    static Object read(int kind, Parcel parcel) { return new ParcelableCreator(kind).createFromParcel(parcel); }

    // Job 37: each kind reads back what its type writes (3<->5 swap); skips; bad header/size; newArray
    @Test
    public void parcels() {
        OAuthCredential oauth = new OAuthCredential("1", "2", "5", "4", "3", "6", true, "8");
        TokenRequest token = new TokenRequest("a", "b", 7L, "d");
        AccountRequest account = new AccountRequest("a", "b", 9L, new zzaeq());
        PhoneCredential phone = new PhoneCredential("a", "b", "c", new zzaes(), "e", "f", "g");
        // A factory, because UserInfoResponse appears three times with different flag values:
        // null, false and true.
        Function<Boolean, UserInfoResponse> user = flag -> new UserInfoResponse(new zzadr(), oauth, "app", "d", asList(oauth), asList("p"),
                "g", flag, new ExtraInfo(), true, phone, new LinkRequest(asList(token), null));
        Parcelable[] samples = {new EnrollRequest("a", "b", asList(token), emptyList(), user.apply(null)), new LinkRequest(asList(token), asList(account)),
                new EmailCredential("e", "p", true), new CompositeCredential(user.apply(false), new EmailCredential("e", null, false), phone), oauth,
                user.apply(true), new PhoneToken("t"), new PhoneVerification("v", "w"), new SmsCredential("a", "b", "d", "f", true), token,
                new TokenResponse("r"), account, new ProviderRequest("p", "q"), new ProviderResponse("b", "c", true, true),
                new UserProfile("a", "b", "c", "d", true, "f", true, "h", 5, "j"), new EmptyResponse(), phone,
                new AccountInfo("a", "b", "c", "d", true), new GenericResponse("g")};
        // The array index is the kind, so samples must stay in kind order. Each read must also
        // stop exactly at dataSize, proving that no field is left unread or read twice.
        for (int kind = 0; kind < samples.length; kind++) {
            Parcel parcel = Parcel.obtain();
            samples[kind].writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            assertEquals(samples[kind], read(kind, parcel));
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            // newArray(2) of each kind must make an array whose component type is the sample's
            // class.
            assertEquals(samples[kind].getClass(), new ParcelableCreator(kind).newArray(2).getClass().getComponentType());
        }
        // Field 42 is unknown to kind 8 and is skipped. Field 3 also leaves no trace; only "v1"
        // lands, and the rest keep null or false.
        assertEquals(new SmsCredential("v1", null, null, null, false), read(8, strings(1, 3, 42)));
        // The first slot ends up "v2", taken from field 2, and field 1's "v1" does not appear in
        // the result.
        assertEquals(new ProviderResponse("v2", null, false, false), read(13, strings(1, 2)));
        assertEquals(new EmptyResponse(), read(15, strings(1)));
        // Kind 99, past the samples, still reads, as a GenericResponse holding field 1's value.
        assertEquals(new GenericResponse("v1"), read(99, strings(2, 1)));
        // Three malformed inputs, each of which must throw ParseException rather than return a
        // partial object.
        assertThrows(ParseException.class, () -> read(6, ints(1, 0)));
        assertThrows(ParseException.class, () -> read(6, ints(0xFFFF4F45, 100)));
        assertThrows(ParseException.class, () -> read(5, ints(0xFFFF4F45, 12, 0x80008, 0, 0)));
    }

    // Job 38: a subclass keeps its parent through a parcel; EMPTY stored as null, back via SavedStateCreator(3)
    @Test
    public void viewState() {
        // Building a state from EMPTY stores null as its parent. After a parcel round trip that
        // parent reads back as the EMPTY singleton.
        SavedState state = new SavedState(new SavedState(ViewState.EMPTY));
        assertNull(((SavedState) state.superState).superState);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(state, 0);
        parcel.writeParcelable(ViewState.EMPTY, 0);
        parcel.setDataPosition(0);
        ClassLoader loader = SavedState.class.getClassLoader();
        SavedState restored = parcel.readParcelable(loader);
        assertSame(ViewState.EMPTY, ((SavedState) restored.superState).superState);
        // EMPTY written on its own must also come back as the same instance, not as a copy.
        assertSame(ViewState.EMPTY, parcel.readParcelable(loader));
    }
}
