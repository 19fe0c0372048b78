/*
 * HolderBase subclass exposing one Delegate; construction fails fast on null.
 */
package unnamed;

public final class DelegatingHolder extends HolderBase {

    public final Delegate delegate;

    public DelegatingHolder(Delegate delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }
}
