/*
 * Two seasons, summer and winter, with no extra data or behaviour.
 */
package unnamed;

public enum Season {
    Summer,
    Winter;

    Season() {
    }
}
