/*
 * Extends ValueSource without adding any members of its own.
 */
package unnamed;

public interface ExtendedMarker2 extends ValueSource {
}
