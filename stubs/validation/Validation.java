// Stand-in for Preconditions.checkNotEmpty under its renamed holder.
package validation;

import com.google.android.gms.common.internal.Preconditions;

public final class Validation {
    public static String check(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
