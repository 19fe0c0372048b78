/*
 * Declares an empty Java interface, so implementers have nothing to supply.
 */
package unnamed;

public interface WidgetUpdater {
}
