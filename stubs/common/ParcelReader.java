// Stand-in for the SafeParcelReader copy bundled in firebase-auth: hands on to play-services-basement's SafeParcelReader.
package common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ParcelReader {
    public static int readHeader(Parcel p) {
        return SafeParcelReader.validateObjectHeader(p);
    }

    public static String readString(int header, Parcel p) {
        return SafeParcelReader.createString(p, header);
    }

    public static <T> ArrayList<T> readTypedList(Parcel p, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(p, header, creator);
    }

    public static <T extends Parcelable> T readParcelable(Parcel p, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(p, header, creator);
    }

    public static boolean readBoolean(int header, Parcel p) {
        return SafeParcelReader.readBoolean(p, header);
    }

    public static long readLong(int header, Parcel p) {
        return SafeParcelReader.readLong(p, header);
    }

    public static int readInt(int header, Parcel p) {
        return SafeParcelReader.readInt(p, header);
    }

    public static ArrayList<String> readStringList(int header, Parcel p) {
        return SafeParcelReader.createStringList(p, header);
    }

    public static int readSize(int header, Parcel p) {
        return SafeParcelReader.readSize(p, header);
    }

    public static void checkSize(Parcel p, int size, int expected) {
        if (size != expected) {
            throw new SafeParcelReader.ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", p);
        }
    }

    public static void skipField(int header, Parcel p) {
        SafeParcelReader.skipUnknownField(p, header);
    }

    public static void checkEnd(int end, Parcel p) {
        SafeParcelReader.ensureAtEnd(p, end);
    }

    /** Reads past an object whose fields nobody reads. */
    public static void skipObject(Parcel p) {
        int end = readHeader(p);
        while (p.dataPosition() < end) {
            skipField(p.readInt(), p);
        }
        checkEnd(end, p);
    }
}
