/*
 * Marks tour request types; it adds no members beyond TourRequest.
 */
package unnamed;

public interface TourRequestBase extends TourRequest {
}
