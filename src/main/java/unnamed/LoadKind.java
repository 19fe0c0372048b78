/*
 * An enum of three load kinds, with no fields or behavior.
 */
package unnamed;

public enum LoadKind {
    REFRESH,
    PREPEND,
    APPEND
}
