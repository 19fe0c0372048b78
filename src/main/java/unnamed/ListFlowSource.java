package unnamed;

/**
 * Has no members of its own; it fixes ItemPredicate's type parameter to Object.
 */
public interface ListFlowSource extends ItemPredicate<Object> {}
