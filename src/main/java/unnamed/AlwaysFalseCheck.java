package unnamed;

/**
 * A check that is never open.
 */
public final class AlwaysFalseCheck implements Gate2.Check {

    @Override
    public final boolean isOpen() {
        // Constant result, so anything gated by this check stays closed.
        return false;
    }
}
