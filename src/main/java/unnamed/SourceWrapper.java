/*
 * Immutable holder for one SourceDelegate, set at construction.
 */
package unnamed;

public final class SourceWrapper {

    public final SourceDelegate delegate;

    public SourceWrapper(SourceDelegate delegate) {
        this.delegate = delegate;
    }
}
