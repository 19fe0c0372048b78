/*
 * HolderBase subclass whose constructor passes null to super; its static defaultValue is 0.
 */
package unnamed;

public abstract class BaseHolder extends HolderBase implements HolderInterface {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    protected BaseHolder() {
        super(null);
    }
}
