// Stand-in for Play Core's log-message formatter.
package com.google.android.gms.common.internal;

import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;

public final class v_2 {
    public static String b(String tag, String format, Object[] args) {
        try {
            return tag + " : " + String.format(Locale.US, format, args);
        } catch (IllegalFormatException e) {
            return tag + " : " + format + " " + Arrays.toString(args);
        }
    }
}
