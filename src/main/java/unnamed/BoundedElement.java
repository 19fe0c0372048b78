package unnamed;

/** Bound of the elements of a BoundedSource; its users name no member of it. */
public interface BoundedElement {
}
