// Stand-in for com.google.firebase.components.Component: a component and the factory that builds it.
package components;

public final class ComponentSpec {
    public final ComponentProvider factory;

    public ComponentSpec(ComponentProvider factory) {
        this.factory = factory;
    }
}
