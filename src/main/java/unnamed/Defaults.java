/*
 * Holds two shared DefaultProvider instances, each built from one singleton default factory.
 */
package unnamed;

public abstract class Defaults {
    public static final DefaultProvider PRIMARY = new DefaultProvider(PrimaryDefaultFactory.INSTANCE);
    public static final DefaultProvider SECONDARY = new DefaultProvider(SecondaryDefaultFactory.INSTANCE);
}
