/*
 * Declares an interface with no members, so it can only mark types.
 */
package unnamed

public interface EmptyMarker5 {
}
