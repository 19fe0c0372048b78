/*
 * Lists five press events: short, long, held, double and release.
 */
package unnamed;

public enum PressType {
    ShortPress,
    LongPress,
    Held,
    DoublePress,
    Released;

    private PressType() {
    }
}
