/*
 * Marker interface with no methods, containing an equally empty nested Key interface.
 */
package unnamed;

public interface Identifiable {

    interface Key {}
}
