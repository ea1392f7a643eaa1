// Stand-in for an unidentified library object that one VersionCallbacks role wraps.
package extras;

public class ExtraHandle {
}
