/*
 * Abstract boolean test; NEVER is a shared ConstantCondition built with false.
 */
package unnamed;

public abstract class Condition {
    public static final ConstantCondition NEVER = new ConstantCondition(false);

    public Condition() {
    }

    public abstract boolean evaluate();
}
