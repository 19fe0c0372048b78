/*
 * Holds a single EventStoreService, set once at construction in a final field.
 */
package unnamed;

public final class ServiceHolder {
    public final EventStoreService service;

    public ServiceHolder(EventStoreService service) {
        this.service = service;
    }
}
