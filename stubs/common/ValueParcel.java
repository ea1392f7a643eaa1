// Stand-in for the field-wise equals/hashCode that each firebase-auth SafeParcel class defines, shared here.
package common;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public abstract class ValueParcel extends AbstractSafeParcelable {
    /** the fields, in a fixed order */
    protected abstract Object[] values();

    @Override
    public final boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && Arrays.equals(values(), ((ValueParcel) o).values());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(values());
    }
}
