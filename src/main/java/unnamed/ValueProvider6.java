/*
 * Abstract base whose subclasses supply a Strategy through getStrategy.
 */
package unnamed;

public abstract class ValueProvider6 {
    public abstract Strategy getStrategy();
}
