package unnamed;

/**
 * BaseNode holding a state reference, which is null until assigned.
 */
public final class StateHolder8 extends BaseNode {
    public Observable2 state;
}
