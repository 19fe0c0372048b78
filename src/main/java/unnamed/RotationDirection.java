/*
 * Two rotation senses: counter-clockwise and clockwise.
 */
package unnamed;

public enum RotationDirection {
    CounterClockwise,
    Clockwise
}
