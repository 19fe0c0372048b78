/*
 * Composable helpers that each open a restart group and fold argument-change bits into the
 * caller's flags. Each then either runs its body or skips to the group end, and finally registers
 * a lambda that reruns it with the same arguments. One turns a segment range into a tinted bar
 * slice; the other renders a selectable sun item.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class SharedComposables {
    public static final void drawSegmentedBar(BarSegment segment, float progress, Integer intensity, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1093728368);
        // Bits 4, 32 and 256 mark a changed segment, progress or intensity, and bits 2, 16 and 128
        // an unchanged one.
        int i2 = (composerImpl.changedInstance(segment) ? 4 : 2) | changed | (composerImpl.changed(progress) ? 32 : 16) | (composerImpl.changed(intensity) ? 256 : 128);
        // Masking with 147 keeps bits 1, 2, 16 and 128. The body is skipped only when the result
        // is exactly 146 and the composer allows skipping.
        if ((i2 & 147) != 146 || !composerImpl.getSkipping()) {
            float floatValue = ((Number) segment.range.start).floatValue();
            float f2 = progress * floatValue;
            // The offset is progress times the range start, and the height is progress times the
            // range width. For example, start 10, end 30 and progress 2 give offset 20 and height
            // 40.
            float f3 = progress * ((Number) segment.range.end).floatValue() - f2;
            Modifier modifierA = OffsetModifiers.offset(Modifier.Companion, 0.0f, f2, 1);
            SegmentStyle style = segment.style;
            // Intensity is clamped to 20..100, so 150 becomes 100 and 5 becomes 20; null stays
            // null.
            Integer numD = intensity != null ? kotlin.ranges.RangesKt.coerceIn(intensity, 20, 100) : null;
            // Style 1 is drawn at half intensity, styles beyond 1 get none.
            switch (style.ordinal()) {
                case 0:
                    break;
                case 1:
                    // Halving truncates, so 45 becomes 22, and 20 becomes 10, below the clamp
                    // floor.
                    numD = numD != null ? Integer.valueOf((int) (numD.intValue() * 0.5d)) : null;
                    break;
                default:
                    numD = null;
                    break;
            }
            // A null intensity gives alpha 0; otherwise alpha is intensity over 100, so 35 gives
            // 0.35.
            int iIntValue = numD != null ? numD.intValue() : 0;
            long j2 = 4294955523L;
            Modifier barModifier = LayoutSizes.height(Backgrounds.background(modifierA, ColorLongs.withAlpha(androidx.compose.ui.graphics.ColorKt.Color(j2), iIntValue / 100.0f), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), f3);
            ((AppSpacing) composerImpl.consume(SpacingTheme.localSpacing)).getClass();
            FilledBar.render(LayoutSizes.width(barModifier, 8.0f), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeU = composerImpl.endRestartGroup();
        if (recomposeScopeU != null) {
            recomposeScopeU.updateScope(new ComposeRestartLambda(segment, progress, intensity, changed, (byte) 2));
        }
    }

    /**
     * When the body runs, the modifier argument is ignored. Modifier.Companion is rendered
     * and passed to the restart lambda instead.
     */
    public static final void drawSelectableItem(SunData sunData, SunDisplayOptions options, boolean selected, Modifier modifier, Composer composer, int i) {
        Modifier modifier1;
        Composer composerImpl = composer.startRestartGroup(-1087732512);
        int i2 = i | (composerImpl.changedInstance(sunData) ? 32 : 16) | (composerImpl.changedInstance(options) ? 256 : 128) | (composerImpl.changed(selected) ? 2048 : 1024) | 24576;
        // The mask keeps bits 1, 2, 16, 128, 1024 and 8192, and skipping needs exactly 9362. Bit
        // 8192 always comes from the fixed 24576, but bit 2 can only come from the caller's flags.
        if ((i2 & 9363) != 9362 || !composerImpl.getSkipping()) {
            Modifier.Companion defaultModifier = Modifier.Companion;
            // The item receives !selected, so a selected sun item gets false there.
            SelectableItem.render(CelestialBody.SUN, defaultModifier, !selected, FragmentViewModelFactories.rememberLambda(-1474372205, true, new ComposeLambda13(sunData, options, (byte) 26), composerImpl), composerImpl, 25014, 0);
            modifier1 = defaultModifier;
        } else {
            composerImpl.skipToGroupEnd();
            modifier1 = modifier;
        }
        ScopeUpdateScope recomposeScopeU = composerImpl.endRestartGroup();
        if (recomposeScopeU != null) {
            recomposeScopeU.updateScope(new TaggedComposeLambda(sunData, options, selected, modifier1, i, (byte) 7));
        }
    }
}
