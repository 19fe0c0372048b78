/*
 * Declares no members, so implementing it adds only a type to the implementer.
 */
package unnamed;

public interface MarkerInterface5 {

}
