/*
 * Holds two shared singletons: an InitCallback, and a ServiceHost built with byte 20.
 */
package unnamed;

public abstract class LockDefaults {
    public static final InitCallback defaults = new InitCallback();
    public static final ServiceHost sizeSpec = new ServiceHost((byte) 20);
}
