/*
 * Wraps a throwable as an error result whose equality and hash follow the wrapped throwable.
 */
package unnamed;

public final class ErrorResult2 {
    public final Throwable throwable;

    public ErrorResult2(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Throwable keeps Object's identity equality, so two wrappers are equal only when they
            // hold the same throwable instance.
            return (obj instanceof ErrorResult2) && this.throwable.equals(((ErrorResult2) obj).throwable);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Error(throwable=...) around the throwable's text.
        return StringConcat.enclose("Error(throwable=", ")", this.throwable);
    }
}
