/*
 * Two-valued enum, Clearly and Poorly, with no other members.
 */
package unnamed;

public enum Clarity {
    Clearly,
    Poorly
}
