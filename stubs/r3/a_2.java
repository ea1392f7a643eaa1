// Stand-in for the Firebase Realtime Database accessor (Firebase.database).
package r3;

public final class a_2 {
    /** The root reference of the one process-wide database. */
    public static w4.d_2 q() {
        return new w4.d_2(new String[0]);
    }
}
