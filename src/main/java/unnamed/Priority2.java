/*
 * Three ordered levels, where declaration order gives ordinals 0, 1 and 2.
 */
package unnamed;

public enum Priority2 {
    Low,
    Normal,
    High;

    private Priority2() {
    }
}
