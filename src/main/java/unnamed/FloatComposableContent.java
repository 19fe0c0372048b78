/*
 * Compose content lambda taking a composer and a change-flags integer, with two behaviours chosen
 * by kind. Kind 0 calls ShuffleField.d and passes it a kind-1 instance of this class, given to
 * b5n.y with a key. Kind 1 calls f1i.a with a full-size modifier sized from width, surface and
 * onSurface colours taken from the dark or light scheme, and a ContentFragmentComposable for state
 * as its content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

public final class FloatComposableContent implements Function2 {
    public final byte kind;
    public final float width;
    public final ComposeContentFragment state;

    public FloatComposableContent(float f, ComposeContentFragment composeContentFragment, byte b) {
        this.kind = b;
        this.width = f;
        this.state = composeContentFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // When the low two flag bits equal 2 and the composer reports it may skip, the
                // body is not re-run and the composer jumps to the end of the group.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // The nested content reuses the same width and state but with kind 1, so it
                    // runs the default branch.
                    ShuffleField.d(null, null, null, null, b5n.y(-1772700031, true, new FloatComposableContent(width, state, (byte) 1), composer), composer, 24576, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // width is passed to txf.b twice. vtm.v picks the dark or light scheme
                    // separately for each colour, so both colours always come from the same
                    // scheme.
                    f1i.a(SizeKt.fillMaxSize(efm.f(Modifier.Companion, txf.b(width, width)), 1.0f), null,
                            (vtm.v(composer) ? ColorSchemeSet.dark : ColorSchemeSet.light).surface,
                            (vtm.v(composer) ? ColorSchemeSet.dark : ColorSchemeSet.light).onSurface, 0.0f, 0.0f, null,
                            b5n.y(-763198692, true, new ContentFragmentComposable(state, (byte) 0), composer), composer, 12582912, 114);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
