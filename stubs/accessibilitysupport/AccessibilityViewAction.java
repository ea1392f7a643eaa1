// Stand-in for androidx.core AccessibilityViewCommand (its arguments dropped).
package accessibilitysupport;

import android.view.View;

public interface AccessibilityViewAction {
    boolean onSwipeDismiss(View view);
}
