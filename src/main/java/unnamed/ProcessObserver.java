/*
 * Declares no members, so implementing it adds only the type.
 */
package unnamed;

public interface ProcessObserver {
}
