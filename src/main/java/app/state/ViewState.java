/*
 * Abstract Parcelable base that carries a parent's saved state and uses EMPTY to mean there is
 * none. The constructors convert in both directions: the Parcelable constructor turns EMPTY into
 * null, and the Parcel constructor turns a null read into EMPTY.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.SavedStateCreator;

public abstract class ViewState implements Parcelable {

    // Marker written in place of a missing super state
    public static final EmptyState EMPTY = new EmptyState();

    public static final Parcelable.Creator<ViewState> CREATOR = new SavedStateCreator(3);

    public final Parcelable superState;

    /**
     * Leaves superState null and skips the null check of the Parcelable constructor.
     */
    public ViewState() { this.superState = null; }

    public ViewState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = (superState != EMPTY) ? superState : null;
    }

    public ViewState(Parcel in, ClassLoader classLoader) {
        Parcelable readSuperState = in.readParcelable(classLoader);
        if (readSuperState == null) {
            readSuperState = EMPTY;
        }
        superState = readSuperState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
