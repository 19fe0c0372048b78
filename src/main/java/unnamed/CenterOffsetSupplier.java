/*
 * Lazily supplies one of three values from an OffsetHost, picked by the kind fixed at
 * construction. Kind 0 runs recomputeCenter and returns Unit, kind 1 wraps the host's current
 * centerOffset, and any other kind wraps the packed value of the host's size state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CenterOffsetSupplier implements Function0 {
    public final byte kind;
    public final OffsetHost owner;

    public CenterOffsetSupplier(OffsetHost offsetHost, byte kind) {
        this.kind = kind;
        owner = offsetHost;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.owner.recomputeCenter();
                return Unit.INSTANCE;
            case 1:
                return new Offset3(this.owner.centerOffset);
            default:
                pf9 obj = (pf9) this.owner.sizeState.getValue();
                // Packed "unspecified" offset, used while nothing is known yet.
                long packedValueOr = 9205357640488583168L;
                // The size state may hold null, and then the packed default above is returned
                // unchanged.
                if (obj != null) {
                    packedValueOr = obj.packedValueOr(0L);
                }
                return new Offset3(packedValueOr);
        }
    }
}
