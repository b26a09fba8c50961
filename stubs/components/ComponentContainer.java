// Stand-in for a component runtime's container, which hands every registered instance of a type.
package components;

import java.util.Set;

public interface ComponentContainer {
    <T> Set<T> setOf(Class<T> type);
}
