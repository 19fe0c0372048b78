/*
 * Style with two values; declaration order gives Prominent ordinal 0 and Plain ordinal 1.
 */
package unnamed;

public enum ProminenceStyle {
    Prominent,
    Plain
}
