/*
 * Lists two repeat modes, in ordinal order Restart, Reverse.
 */
package unnamed;

public enum RepeatMode {
    Restart,
    Reverse;

}
