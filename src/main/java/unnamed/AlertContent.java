/*
 * Two composable functions that draw a section. The first passes a state to an async renderer with
 * enter and exit transitions. The second draws a clickable rounded surface whose colour follows
 * the system dark theme. Both open a restart group, fold parameter-change bits into a flags word,
 * then either compose or skip. Last, they register a restart block that calls the function again
 * with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.ui.draw.ClipKt;

public abstract class AlertContent {
    public static final void showAlertSection(Modifier Modifier0, ComposeSliderState sectionViewState0, Function0 function00, Composer composer0, int v) {
        function00.getClass();
        Composer composerImpl0 = composer0.startRestartGroup(-141453112);
        // Each parameter has its own bit slot. The state slot gets 0x20 if it changed, else 16,
        // and the callback slot gets 0x100 or 128. The value 6 is always ORed into the first slot.
        int v2 = v | 6 | (composerImpl0.changed(sectionViewState0) ? 0x20 : 16) | (composerImpl0.changed(function00) ? 0x100 : 128);
        // Example: with nothing changed the flags hold 6|0x10|0x80 = 0x96, and 0x96 & 0x93 = 0x92,
        // so the body is skipped while the composer is skipping. With a changed state they hold
        // 0xA6, and 0xA6 & 0x93 = 0x82, so the body runs.
        if(((v2 & 0x93) != 0x92 || !composerImpl0.getSkipping())) {
            // Shifting right by 3 and masking with 14 moves the state's bits into the first slot
            // of renderAsync; for example 0x20 becomes 4.
            AsyncContentKt.renderAsync(sectionViewState0, null, DefaultModifiers.enterTransition().create(DefaultModifiers.enterPart(null, 3)), DefaultModifiers.exitTransition().create(DefaultModifiers.exitPart(null, 3)), FragmentViewModelFactories.lambda(-1704937695, true, new ThunkLambda(function00), composerImpl0), composerImpl0, 0x6D80 | v2 >> 3 & 14, 2);
            Modifier0 = Modifier.Companion;
        }
        else {
            composerImpl0.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope0 = composerImpl0.endRestartGroup();
        if(recomposeScope0 != null) {
            // The restart block captures the same arguments and the caller's raw flags, tagged as
            // variant 12.
            recomposeScope0.updateScope(new ComposeDispatchLambda(Modifier0, sectionViewState0, function00, v, ((byte)12)));
        }
    }

    public static final void showActionButtonRow(Function0 function00, ComposeSliderState sectionViewState0, Composer composer0, int v) {
        Composer composerImpl0 = composer0.startRestartGroup(1369430695);
        Modifier.Companion companion = Modifier.Companion;
        int v1;
        // A slot is filled in by asking the composer only when the caller left it at zero.
        // Otherwise the caller's bits are kept.
        if((v & 6) == 0) {
            v1 = (composerImpl0.changed(companion) ? 4 : 2) | v;
        }
        else {
            v1 = v;
        }
        if((v & 0x30) == 0) {
            v1 |= composerImpl0.changed(function00) ? 0x20 : 16;
        }
        if((v & 0x180) == 0) {
            v1 |= ((v & 0x200) == 0 ? composerImpl0.changed(sectionViewState0) : composerImpl0.changed(sectionViewState0)) ? 0x100 : 0x80;
        }
        // The mask covers the modifier, callback and state slots. The body is skipped only when
        // none of them reports a change and the composer is skipping.
        if(((v1 & 0x93) != 0x92 || !composerImpl0.getSkipping())) {
            // The container colour comes from the dark or the light scheme, chosen by the system
            // theme on every composition.
            long v2 = (DarkThemeKt.isSystemInDarkTheme(composerImpl0, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).containerColor;
            CornerShape shape0 = Palette.rounded(8.0f);
            Modifier modifier0 = ClipKt.clip(companion, Palette.rounded(8.0f));
            // True only when the callback's slot reads 0x20, meaning it changed. In that case the
            // remembered click action is rebuilt rather than reused.
            boolean changedInstance0 = (v1 & 0x70) == 32;
            Object rememberedValue0 = composerImpl0.rememberedValue();
            if(changedInstance0 || rememberedValue0 == Composer.Companion.getEmpty()) {
                rememberedValue0 = new ActionLambda(function00, ((byte)8));
                composerImpl0.updateRememberedValue(rememberedValue0);  // updateRememberedValue
            }
            // The clip and the surface both use the 8-unit rounded shape, so the click ripple and
            // the background share the same outline.
            SurfaceHost.show(Clickables.clickable(modifier0, false, null, ((Function0)rememberedValue0), 15), shape0, v2, 0L, 0.0f, 0.0f, null, FragmentViewModelFactories.lambda(558988098, true, new SectionContentLambda(sectionViewState0, ((byte)21)), composerImpl0), composerImpl0, 12582912, 120);
        }
        else {
            composerImpl0.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope0 = composerImpl0.endRestartGroup();
        if(recomposeScope0 != null) {
            recomposeScope0.updateScope(new ShowActionButtonRowBlock(function00, sectionViewState0, v));
        }
    }
}
