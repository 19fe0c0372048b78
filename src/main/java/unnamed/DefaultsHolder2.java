/*
 * Holds one shared Defaults2 instance, created at class initialization.
 */
package unnamed;

public abstract class DefaultsHolder2
{
    public static final Defaults2 DEFAULT = new Defaults2();
}
