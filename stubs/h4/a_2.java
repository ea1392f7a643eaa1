// Stand-in for Play Core's InstallException.
package h4;

public final class a_2 extends Exception {
    public a_2(int errorCode) {
        super("Install Error(" + errorCode + "): " + (errorCode == -9 ? "The Play Store app is either not installed or not the official version." : "Unknown error."));
    }
}
