// Stand-in for androidx.core AccessibilityNodeProviderCompat's platform provider (API 19).
package accessibilitysupport;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import versions.VersionCallbacks;

/**
 * Unlike the AndroidX provider, this class does not override findAccessibilityNodeInfosByText, so
 * text searches get the framework default of null.
 */
public class ProviderImplBase extends AccessibilityNodeProvider {
    final VersionCallbacks compat;

    public ProviderImplBase(VersionCallbacks compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        return unwrap(compat.getTabAt(virtualViewId));
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        return unwrap(compat.getTab(focus));
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.onTransact(virtualViewId, action, arguments);
    }

    private static AccessibilityNodeInfo unwrap(NodeInfo node) {
        return node == null ? null : node.info;
    }
}
