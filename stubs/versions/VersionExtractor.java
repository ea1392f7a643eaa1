// Stand-in for com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor.
package versions;

public interface VersionExtractor {
}
