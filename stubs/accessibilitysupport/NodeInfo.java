// Stand-in for androidx.core AccessibilityNodeInfoCompat: wraps a platform node.
package accessibilitysupport;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
