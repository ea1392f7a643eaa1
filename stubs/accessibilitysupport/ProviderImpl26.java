// Stand-in for androidx.core AccessibilityNodeProviderCompat's platform provider (API 26).
package accessibilitysupport;

import versions.VersionCallbacks;

public class ProviderImpl26 extends ProviderImplBase {
    public ProviderImpl26(VersionCallbacks compat) {
        super(compat);
    }
}
