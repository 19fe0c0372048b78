/*
 * Interface with two conversions: one EventPayload into another, and a BackendRequest into a
 * BackendResponse.
 */
package unnamed;

public interface Transformer5 {

    EventPayload transform(EventPayload gcaEventPayload);

    BackendResponse request(BackendRequest backendRequest);
}
