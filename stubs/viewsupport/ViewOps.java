// Stand-in for androidx.core ViewCompat (view animator map, horizontal offset).
package viewsupport;

import android.view.View;
import java.util.WeakHashMap;

public final class ViewOps {
    public static WeakHashMap viewRegistry = new WeakHashMap();

    public static void offsetHorizontally(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
