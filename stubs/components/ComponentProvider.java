// Stand-in for com.google.firebase.components.ComponentFactory.
package components;

public interface ComponentProvider {
    Object create(com.google.firebase.components.ComponentContainer container);
}
