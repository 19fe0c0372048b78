/*
 * Holds one source provider in a final field set at construction.
 */
package unnamed;

public final class SourceHolder2 {
    public final SourceProvider source;

    public SourceHolder2(SourceProvider source) {
        InputMode mode = InputMode.Default;
        this.source = source;
    }
}
