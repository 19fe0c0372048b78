/*
 * An immutable triple of refresh, prepend and append load states, compared by value. EMPTY puts
 * NotLoadingState.INSTANCE in all three slots. resetExcept builds a copy that keeps the chosen
 * slots and puts that same not-loading state in the rest.
 */
package unnamed;

public final class LoadStates {
    public static final LoadStates EMPTY;
    public final ic2 append;
    public final ic2 prepend;
    public final ic2 refresh;

    static {
        NotLoadingState notLoadingState;
        EMPTY = new LoadStates(notLoadingState = NotLoadingState.INSTANCE, notLoadingState, notLoadingState);
    }

    /**
     * The parameter order is refresh, prepend, append, which differs from the order the fields are
     * declared in.
     */
    public LoadStates(ic2 loadState, ic2 loadState2, ic2 loadState3) {
        this.refresh = loadState;
        this.prepend = loadState2;
        this.append = loadState3;
    }

    // Keeps the states whose bit is set in the mask and resets the others to not loading.
    public static LoadStates resetExcept(LoadStates loadStates, int keepMask) {
        ic2 notLoading = NotLoadingState.INSTANCE;
        // Bit 1 keeps refresh, bit 2 keeps prepend and bit 4 keeps append. For example, keepMask 5
        // (binary 101) keeps refresh and append and resets prepend, while keepMask 0 yields a
        // value equal to EMPTY.
        ic2 loadState = (keepMask & 1) != 0 ? loadStates.refresh : notLoading;
        ic2 loadState2 = (keepMask & 2) != 0 ? loadStates.prepend : notLoading;
        ic2 loadState3 = (keepMask & 4) != 0 ? loadStates.append : notLoading;
        return new LoadStates(loadState, loadState2, loadState3);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoadStates)) {
            return false;
        }
        LoadStates other = (LoadStates)object;
        return this.refresh.equals(other.refresh) && this.prepend.equals(other.prepend) && this.append.equals(other.append);
    }

    @Override
    public final int hashCode() {
        // Computes (refresh * 31 + prepend) * 31 + append in int arithmetic, which wraps on
        // overflow, over the same three fields that equals compares.
        int n = this.refresh.hashCode();
        int n2 = this.prepend.hashCode();
        int n3 = 31;
        n *= n3;
        n += n2;
        n2 = this.append.hashCode();
        n *= n3;
        return n + n2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LoadStates(refresh=");
        stringBuilder.append(this.refresh);
        stringBuilder.append(", prepend=");
        stringBuilder.append(this.prepend);
        stringBuilder.append(", append=");
        stringBuilder.append(this.append);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
