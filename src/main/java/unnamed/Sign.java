/*
 * Enumerates the three possible signs of a number: positive, negative and zero.
 */
package unnamed;

public enum Sign {
    POSITIVE,
    NEGATIVE,
    ZERO;

    Sign() {
    }
}
