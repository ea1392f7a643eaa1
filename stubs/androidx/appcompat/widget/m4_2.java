// Stand-in for com.google.firebase.components.ComponentContainer.
package androidx.appcompat.widget;

public interface m4_2 {
    Object a(Class type);

    Object d(components.QualifiedKey key);
}
