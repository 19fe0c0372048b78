package unnamed;

/**
 * The type of Timeout.NONE.
 */
public final class NoTimeout extends Timeout {
}
