/*
 * Declares an abstract base whose subclasses each report an integer size through its one abstract
 * method.
 */
package unnamed;

public abstract class Measurable {
    public abstract int size();
}
