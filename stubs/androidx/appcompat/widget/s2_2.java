// Stand-in for an unidentified AppCompat int callback.
package androidx.appcompat.widget;

public interface s2_2 {
    void e(int value);
}
