// Stand-in for Play Core's InstallException.
package com.google.android.play.core.install;

public final class InstallException extends Exception {
    public InstallException(int errorCode) {
        // Only code -9 gets a message here; every other code reads as an unknown error.
        super("Install Error(" + errorCode + "): " + (errorCode == -9 ? "The Play Store app is either not installed or not the official version." : "Unknown error."));
    }
}
