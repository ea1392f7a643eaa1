// Stand-in for the R8-merged AndroidX saved-state creator; kind 3 is AbsSavedState.CREATOR.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.ViewState;

public final class s3_2 implements Parcelable.ClassLoaderCreator {
    public final int a;

    public s3_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        if (a != 3) {
            throw new UnsupportedOperationException("Unknown saved state kind " + a);
        }
        if (in.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return ViewState.EMPTY;
    }

    @Override
    public Object[] newArray(int n) {
        return new ViewState[n];
    }
}
