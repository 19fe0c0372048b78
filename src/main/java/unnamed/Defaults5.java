/*
 * Holds one shared DefaultValues instance, created when the class loads.
 */
package unnamed;

public abstract class Defaults5 {
    public static final DefaultValues defaults = new DefaultValues();
}
