package unnamed;

/**
 * One of the tour overview's sort choices (OverviewQuery.sorting) with its descending flag:
 * Condition.NEVER is one built with false, the my-tours sort dialog's second choice one built with
 * true. evaluate() answers the flag.
 */
public final class ConstantCondition extends Condition {
    public final boolean descending;

    public ConstantCondition(boolean descending) {
        this.descending = descending;
    }

    @Override
    public final boolean evaluate() {
        return this.descending;
    }
}
