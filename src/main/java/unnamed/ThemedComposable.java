/*
 * Compose lambda with three arguments whose behaviour depends on mode. Mode 0, set by the
 * two-argument constructor, works as a modifier transform: it reads the current ColorHolder from
 * LOCAL_COLOR, remembers a ColorActionModifier built from that color, action and enabled, and
 * attaches it through withFocusCallback. Mode 1 renders RenderSurface with enabled, action, a
 * string resource and iconContent. Any other mode shows an action button that runs action, but
 * only while enabled is true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ThemedComposable implements Function3 {
    public final byte mode;
    public final Function0 action;
    public final boolean enabled;

    public ThemedComposable(final Function0 action, final boolean enabled) {
        this.mode = 0;
        this.action = action;
        this.enabled = enabled;
    }

    public ThemedComposable(final boolean enabled, final Function0 action, final byte mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int mode = this.mode;
        final boolean enabled = this.enabled;
        switch (mode) {
            case 0: {
                final Modifier modifier2 = (Modifier)o;
                final Composer startRestartGroup = (Composer)o2;
                ((Integer)o3).getClass();
                // Must be paired with endReplaceableGroup before the method returns.
                startRestartGroup.startReplaceableGroup(-196777734);
                final long blue = ((ColorHolder)startRestartGroup.currentValue(ColorLocals.LOCAL_COLOR)).value;
                final boolean colorChanged = startRestartGroup.changed(blue);
                final Function0 action = this.action;
                // The non-short-circuit | makes all three changed calls run every time. Each call
                // reads and updates its own slot, and skipping one would misalign the slots after
                // it.
                final boolean changed = colorChanged | startRestartGroup.changed(action) | startRestartGroup.changed(enabled);
                // On first composition this returns ComposerCompanion.EMPTY, which forces the
                // modifier to be built.
                Object current = startRestartGroup.rememberedValue();
                // Rebuild the callback only when its inputs changed
                if (changed || current == ComposerCompanion.EMPTY) {
                    current = new ColorActionModifier(blue, action, enabled);
                    startRestartGroup.updateRememberedValue(current);
                }
                final Modifier withFocusCallback = ModifierExtensions.withFocusCallback(modifier2, (Function1)current);
                startRestartGroup.endReplaceableGroup();
                return withFocusCallback;
            }
            case 1: {
                final TransitionProvider transitionProvider = (TransitionProvider)o;
                final Composer startRestartGroup2 = (Composer)o2;
                final int intValue2 = (Integer)o3;
                transitionProvider.getClass();
                // Example: 0x12 & 0x11 = 0x10, so the body is skipped only if the composer is
                // skipping. With 0x11 or 0x01 the masked value differs and the body always runs.
                if ((intValue2 & 0x11) != 0x10 || !startRestartGroup2.getSkipping()) {
                    final String s = StringResources_androidKt.stringResource(2132019552, startRestartGroup2, 0);
                    final ComposableLambda d = GeometryUtils.iconContent;
                    UiHelpers2.RenderSurface(this.enabled, this.action, s, null, d, null, startRestartGroup2, 0x6000, 40);
                }
                else {
                    startRestartGroup2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final ColorBlender colorBlender = (ColorBlender)o;
                final Composer startRestartGroup3 = (Composer)o2;
                final int intValue3 = (Integer)o3;
                colorBlender.getClass();
                if ((intValue3 & 0x11) != 0x10 || !startRestartGroup3.getSkipping()) {
                    // Each branch opens a group with its own key, so the enabled and disabled
                    // layouts are stored as distinct groups.
                    if (enabled) {
                        startRestartGroup3.startReplaceableGroup(-1987946319);
                        final ComposableLambda i = ComposeUtils.balloonActionLambda;
                        FlowUtils.actionButton(this.action, null, false, null, null, i, startRestartGroup3, 1572864, 62);
                        startRestartGroup3.endReplaceableGroup();
                    }
                    else {
                        startRestartGroup3.startReplaceableGroup(-1987780066);
                        startRestartGroup3.endReplaceableGroup();
                    }
                }
                else {
                    // When skipped, the output from the last composition is kept.
                    startRestartGroup3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
