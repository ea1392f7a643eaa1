// Stand-in for an unidentified AppCompat int callback.
package androidx.appcompat.widget;

public interface IntCallback {
    void accept(int value);
}
