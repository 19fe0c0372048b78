package unnamed;

/**
 * Base of the swipe items of a home feed.
 */
public abstract class SwipeBase {
}
