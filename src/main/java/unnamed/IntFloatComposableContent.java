/*
 * Compose content lambda that calls IntFloatComposables.b with the stored count and size and with
 * flags plus its lowest bit passed through pk5.L. Both kind values run identical code, and the
 * incoming integer is unboxed but never used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class IntFloatComposableContent implements Function2 {
    public final byte kind;
    public final int count;
    public final float size;
    public final int flags;

    public IntFloatComposableContent(int i, float f, int merged, byte kind) {
        this.kind = kind;
        this.count = i;
        this.size = f;
        this.flags = merged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                IntFloatComposables.b(this.count, this.size, composer, pk5.L(this.flags | 1));
                return Unit.INSTANCE;
            default:
                IntFloatComposables.b(this.count, this.size, composer, pk5.L(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
