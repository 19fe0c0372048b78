package unnamed;

/**
 * Has no members of its own; it fixes ItemPredicate's type parameter to MapPosition, its bound.
 */
public interface ListFlowSource extends ItemPredicate<MapPosition> {}
