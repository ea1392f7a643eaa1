// Stand-in for Play Core's AppUpdateOptions.
package f4;

public final class j_2 {
    public j_2(int appUpdateType, boolean allowAssetPackDeletion) {
    }
}
