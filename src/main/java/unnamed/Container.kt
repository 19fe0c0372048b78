package unnamed

/**
 * Marker interface for containers, with a nested child type that is itself a container.
 */
public interface Container {

    public interface ContainerChild : Container
}
