// Stand-in for com.google.firebase.components.ComponentFactory.
package components;

public interface ComponentProvider {
    Object create(androidx.appcompat.widget.m4_2 container);
}
