/*
 * A LoadResult carrying a failure's Throwable, which must be non-null. Equality uses
 * Throwable.equals, which is identity unless a subclass overrides it, so separate throwables with
 * equal messages do not compare equal.
 */
package unnamed;

public final class ErrorResult implements LoadResult {
    public final Throwable throwable;

    public ErrorResult(Throwable th) {
        this.throwable = th;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        return this.throwable.equals(((ErrorResult) obj).throwable);
    }

    public final int hashCode() {
        return this.throwable.hashCode();
    }

    public final String toString() {
        return "Error(throwable=" + this.throwable + ")";
    }
}
