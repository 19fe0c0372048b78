/*
 * Composable lambda adapter that Compose invokes with a Composer and a changed-flags Integer. The
 * mode byte fixed at construction picks the render call: mode 0 calls
 * MapControlsContent.renderPrimary, and any other value calls renderSecondary. Both paths pass the
 * stored map state, the callback and freshly derived flags, and always return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModeDispatchFunction implements Function2 {

    public final byte mode;
    public final MapControlsState map;
    public final Function1 block;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Composer context = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0: {
                // The flags handed to the render call come from updateChangedFlags applied to a
                // fixed value, not from the caller's argument.
                int screenCoordinate = RecomposeScopeImplKt.updateChangedFlags(9);
                MapControlsContent.renderPrimary(this.map, this.block, context, screenCoordinate);
                return Unit.INSTANCE;
            }
            default: {
                int screenCoordinate = RecomposeScopeImplKt.updateChangedFlags(9);
                MapControlsContent.renderSecondary(this.map, this.block, context, screenCoordinate);
                return Unit.INSTANCE;
            }
        }
    }

    public ModeDispatchFunction(MapControlsState mapControlsState, Function1 function1, int flags, byte mode) {
        this.mode = mode;
        this.map = mapControlsState;
        this.block = function1;
    }
}
