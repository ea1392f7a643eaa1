// Stand-in for Play Core's log-message formatter.
package com.google.android.play.core.appupdate;

import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;

public final class LogFormatter {
    public static String format(String tag, String format, Object[] args) {
        try {
            return tag + " : " + String.format(Locale.US, format, args);
        } catch (IllegalFormatException e) {
            return tag + " : " + format + " " + Arrays.toString(args);
        }
    }
}
