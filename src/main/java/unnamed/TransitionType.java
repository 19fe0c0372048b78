/*
 * Two transition modes: none, or a fade.
 */
package unnamed;

public enum TransitionType {
    NONE,
    FADE
}
