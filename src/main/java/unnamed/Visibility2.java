/*
 * Two-constant enum in which Private has ordinal 0 and Public ordinal 1.
 */
package unnamed;

public enum Visibility2 {
    Private,
    Public
}
