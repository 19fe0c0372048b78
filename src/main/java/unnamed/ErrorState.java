/*
 * A ResultState holding one Throwable, with equality, hash code and text all taken from it; the
 * throwable must be non-null, since equals and hashCode call it directly.
 */
package unnamed;

public final class ErrorState extends ResultState {
    public final Throwable throwable;

    public ErrorState(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ErrorState) {
            return this.throwable.equals(((ErrorState) obj).throwable);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.enclose("Error(throwable=", ")", this.throwable);
    }
}
