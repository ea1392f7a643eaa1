/*
 * Immutable pair of a library name and a version string; both must be non-null, and equality and
 * hashing use both fields, so instances work as set elements.
 */
package versions;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * Rejects null arguments with a NullPointerException naming the field, so equals, hashCode and
     * toString can dereference both fields without further checks.
     */
    public LibraryVersion(String str, String str2) {
        if (str == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = str;
        if (str2 == null) {
            throw new NullPointerException("Null version");
        }
        this.version = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
        }
        return false;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName)
                .append(", version=").append(this.version).append("}").toString();
    }

    @Override
    public final int hashCode() {
        // Mixes the name hash with the constant by XOR and multiply, then XORs in the version
        // hash; equal pairs always give equal codes, which matches equals.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }
}
