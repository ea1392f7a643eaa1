/*
 * Holds a set of library versions flattened once into a single line of text, together with the
 * VersionCallbacks object passed in as owner.
 */
package versions;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
    public final String libraryVersions;
    public final VersionCallbacks owner;

    // Joins the entries as "name/version" separated by spaces.
    public static String formatLibraryVersions(Set set) {
        // Order follows the set's iterator; an empty set yields an empty string, and entries a/1
        // then b/2 in iteration order yield "a/1 b/2".
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            // Checking hasNext again puts a space only between entries, never after the last one.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public LibraryVersionList(Set set, VersionCallbacks versionCallbacks) {
        // The text is built here once, so later changes to the set are not reflected in
        // libraryVersions.
        this.libraryVersions = formatLibraryVersions(set);
        this.owner = versionCallbacks;
    }
}
