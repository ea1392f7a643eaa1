// Stand-in for the R8-merged AndroidX saved-state creator; kind 3 is AbsSavedState.CREATOR.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.ViewState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        if (kind != 3) {
            throw new UnsupportedOperationException("Unknown saved state kind " + kind);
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
