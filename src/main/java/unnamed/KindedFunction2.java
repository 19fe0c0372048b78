/*
 * A restart lambda that re-invokes one composable with its stored payload. Kind 0 calls
 * UiComponentsKt.ImageContent with a LayoutUtils payload; any other kind calls
 * TextComposables.Text with a String payload.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class KindedFunction2 implements Function2 {
    public final byte kind;
    public final byte flags;
    public final Object payload;

    /**
     * The changed flags are kept as a byte, so only their low eight bits survive.
     */
    public KindedFunction2(Object obj, int i, byte b) {
        this.kind = b;
        this.payload = obj;
        this.flags = (byte) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        byte b2 = this.flags;
        Object obj3 = this.payload;
        switch (b) {
            case 0:
                LayoutUtils layoutUtils = (LayoutUtils) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Setting the lowest bit before updateChangedFlags forces the composable to run
                // its body instead of skipping.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(b2 | 1);
                UiComponentsKt.ImageContent(layoutUtils, composer, updateChangedFlags);
                return Unit.INSTANCE;

            default:
                String str = (String) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(b2 | 1);
                TextComposables.Text(str, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
