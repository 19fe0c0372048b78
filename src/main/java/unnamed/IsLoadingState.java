/*
 * A ViewState carrying one loading flag, with equality decided by that flag alone.
 */
package unnamed;

public final class IsLoadingState extends ViewState {
    public final boolean isLoading;

    public IsLoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IsLoadingState)) {
            return false;
        }
        IsLoadingState other2 = (IsLoadingState) other;
        return this.isLoading == other2.isLoading;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two states never share a
        // hash.
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        // The text is built by Formatter.withBoolean from the prefix, the suffix and the flag.
        return Formatter.withBoolean("IsLoading(isLoading=", ")", this.isLoading);
    }
}
