/*
 * A change operation, shared through the PAIR instance, that reads two int arguments and passes
 * them to the applier's remove.
 */
package unnamed;

public final class PairwiseOp extends ChangeOperation {
    /**
     * Declared with two int slots and zero object slots, which matches the two ints that apply
     * reads.
     */
    public static final PairwiseOp PAIR = new PairwiseOp(2, 0, 2);

    @Override
    public final void apply(Timer ints, NodeApplier applier, SlotEditor slots, EventRegistry registry, OperationScope scope) {
        // Int slots 0 and 1 are read in order and passed as the two arguments of remove.
        applier.remove(ints.getInt(0), ints.getInt(1));
    }

    public PairwiseOp(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
