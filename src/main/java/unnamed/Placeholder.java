/*
 * Empty class with a no-argument constructor and one that ignores its int argument.
 */
package unnamed;

public class Placeholder {
    public Placeholder() {
    }

    public Placeholder(int i) {
    }
}
