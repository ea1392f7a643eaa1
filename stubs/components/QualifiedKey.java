// Stand-in for com.google.firebase.components.Qualified: a component type under a qualifier.
package components;

import java.util.Objects;

public final class QualifiedKey {
    public final String qualifier;
    public final Class<?> type;

    private QualifiedKey(String qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    /**
     * Takes a string qualifier, where Firebase's Qualified.qualified takes an annotation class.
     */
    public static QualifiedKey qualified(String qualifier, Class<?> type) {
        return new QualifiedKey(qualifier, type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QualifiedKey && ((QualifiedKey) o).qualifier.equals(qualifier) && ((QualifiedKey) o).type == type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(qualifier, type);
    }
}
