// Stand-in for a component runtime's factory type, which the app's provider implements.
package components;

public interface ComponentFactory {
    Object createComponent(ComponentContainer container);
}
