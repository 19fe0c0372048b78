/*
 * Function object that passes two Integer arguments, together with its stored target, to the
 * owner's onIndices callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Forwards an index pair to the owner for the target. */
public final class IndexPairInvoker implements Function2 {
    public final byte kind;
    public final IndexListener owner;
    public final ItemProvider target;

    public IndexPairInvoker(IndexListener owner, ItemProvider target, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke(Object index, Object count) {
        // Both branches make the same call; any kind other than 0 takes the default branch.
        switch (this.kind) {
            case 0: {
                // A non-Integer argument makes the cast throw ClassCastException.
                this.owner.onIndices(this.target, (Integer) index, (Integer) count);
                return Unit.INSTANCE;
            }
            default: {
                this.owner.onIndices(this.target, (Integer) index, (Integer) count);
                return Unit.INSTANCE;
            }
        }
    }
}
