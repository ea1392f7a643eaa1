// Stand-in for Material's SwipeDismissBehavior: swipe direction and dismiss listener.
package com.google.android.material.behavior;

import android.view.View;
import versions.VersionCallbacks;

public class SwipeDismissBehavior {
    /** onDismissListener */
    public VersionCallbacks b;
    /** swipeDirection: 0 start to end, 1 end to start, 2 any */
    public int e = 2;

    /** canSwipeDismissView */
    public boolean s(View view) {
        return true;
    }
}
