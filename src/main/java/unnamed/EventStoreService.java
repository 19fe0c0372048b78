package unnamed;

/** Service that ServiceHolder keeps; its users call no member of it. */
public interface EventStoreService {
}
