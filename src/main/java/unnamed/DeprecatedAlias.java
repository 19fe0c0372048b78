package unnamed;

/**
 * Deprecated, empty subtype of ResultHandler that adds no members.
 */
@Deprecated
public interface DeprecatedAlias extends ResultHandler {
}
