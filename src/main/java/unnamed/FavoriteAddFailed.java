/*
 * Favorite event that carries the Throwable which stopped an add.
 */
package unnamed;

public final class FavoriteAddFailed implements FavoriteEvent {
    public final Throwable throwable;

    public FavoriteAddFailed(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two events are equal only when their throwables are equal, and hashCode uses the same
        // throwable, so the two methods agree.
        return this == obj || ((obj instanceof FavoriteAddFailed) && this.throwable.equals(((FavoriteAddFailed) obj).throwable));
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderUtils.wrapValue(this.throwable, "FavoriteAddFailed(throwable=", ")");
    }
}
