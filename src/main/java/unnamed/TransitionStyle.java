/*
 * Five transition styles declared in the order NONE, ELASTIC, FADE, CIRCULAR, OVERSHOOT, which
 * fixes their ordinals 0 to 4.
 */
package unnamed;

public enum TransitionStyle {
    NONE,
    ELASTIC,
    FADE,
    CIRCULAR,
    OVERSHOOT
}
