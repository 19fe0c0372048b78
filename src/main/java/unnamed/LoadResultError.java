/*
 * Paging load result that carries a failure throwable, with equality and hash delegated to that
 * throwable.
 */
package unnamed;

public final class LoadResultError extends PagingLoadResult {
    public final Throwable throwable;

    public LoadResultError(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LoadResultError) && this.throwable.equals(((LoadResultError) obj).throwable);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        // trimMargin strips everything up to each margin bar, so a throwable t prints as
        // LoadResult.Error( followed by a line reading "   throwable: t" and a line reading ") ".
        return MarginText.trimMargin("LoadResult.Error(\n                    |   throwable: " + this.throwable + "\n                    |) ");
    }
}
