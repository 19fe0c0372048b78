/*
 * Draws a wind icon panel for one day as a restartable composable and tints its background by the
 * day's wind level. It then registers a restarter so it can run again with the same day.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class WeatherIcons {
    public static final void WindIcon(DayTableDayUiModel day, Modifier modifier, boolean scrollable, Composer composer2, int i) {
        Composer composer = composer2.startRestartGroup(-1742124049);
        // The 16 or 32 term records whether day changed. With i = 2 and an unchanged day, the
        // flags are 0xd92, and 0xd92 & 0x493 = 0x492 (1170), so the body may be skipped.
        int changedFlags = (composer.changed(day) ? 32 : 16) | i | 0xd80;
        Modifier resultModifier;
        if ((changedFlags & 0x493) != 1170 || !composer.getSkipping()) {
            Integer it = day.details.windLevel;
            // A null wind level counts as 0. A level of 40 gives 40 / 100 = 0.4, passed with the
            // constant color to withAlpha.
            long tint = ColorLongs.withAlpha(androidx.compose.ui.graphics.ColorKt.Color(4292878368L), (it == null ? 0 : it.intValue()) / 100.0f);
            WeatherSymbol icon = WeatherSymbol.WIND;
            androidx.compose.ui.graphics.Shape brush = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            ComposeToggleHelpers.RenderTogglePanel(icon, Backgrounds.background(modifierCompanion, tint, brush), true, FragmentViewModelFactories.composableLambda(1587286831, true, new ComposeLambda4(day, (byte) 12), composer), composer, 27702, 0);
            // After the body runs, the restart receives true and Modifier.Companion rather than
            // the caller's values; on a skip, the caller's modifier is kept.
            scrollable = true;
            resultModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableRestarter(day, resultModifier, scrollable, i, (byte) 3));
        }
    }
}
