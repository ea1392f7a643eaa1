// Stand-in for androidx.core ViewCompat.getLayoutDirection.
package viewsupport;

import android.view.View;

public final class LayoutDirections {
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
