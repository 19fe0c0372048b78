/*
 * Declares an interface whose only member is an empty nested Callback interface.
 */
package unnamed;

public interface ConfigurableElement {
    interface Callback {}
}
