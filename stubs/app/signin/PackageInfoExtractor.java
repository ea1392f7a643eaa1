// Stand-in for FirebaseCommonRegistrar's version extractors; CallbackDispatcher.create reads the kind.
package app.signin;

public final class PackageInfoExtractor implements versions.VersionExtractor {
    /** 4 target SDK, 5 min SDK, 6 device platform, other installer package. */
    public final int kind;

    public PackageInfoExtractor(int kind) {
        this.kind = kind;
    }
}
