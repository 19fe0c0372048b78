/*
 * Renders one ratings list item as a details card, takes the card color from the system theme when
 * defaults apply, and registers itself to be run again with the same arguments on recomposition.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.DarkThemeKt;

public abstract class ComposeScreens2 {
    public static final void ratingsListItem(Modifier modifier2, MyTourRatingsListItemState myTourRatingsListItemState, long color, Function0 function0, Function0 function02, Composer taskHost, int changed) {
        Composer composer = taskHost.startRestartGroup(-880256763);
        // Each parameter has a slot in dirty where the low value (2, 16, 1024, 8192) means
        // unchanged and the doubled value means changed, while the color slot is always set to
        // 128.
        int dirty = changed | (composer.changed(modifier2) ? 4 : 2) | (composer.changedInstance(myTourRatingsListItemState) ? 32 : 16) | 128
                | (composer.changedInstance(function0) ? 2048 : 1024) | (composer.changedInstance(function02) ? 16384 : 8192);
        // Skipping is possible only when the masked flags equal 9362, that is 2+16+128+1024+8192;
        // a changed modifier gives 4 instead of 2, making 9360, so the body runs.
        if ((dirty & 9363) != 9362 || !composer.getSkipping()) {
            composer.startDefaults();
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                // When no color is supplied, one is taken from ColorSchemeSet.dark in the dark theme,
                // otherwise from ColorSchemeSet.light.
                if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
                    color = ColorSchemeSet.dark.cardBackground;
                } else {
                    color = ColorSchemeSet.light.cardBackground;
                }
                // Clearing 896 drops the color slot, so the resolved color is passed on without
                // change flags.
                dirty &= -897;
            } else {
                composer.skipToGroupEnd();
                dirty &= -897;
            }
            composer.endDefaults();
            // Shifting by three moves the two callback slots one parameter along, because
            // showDetailsCard takes an extra content argument before color.
            CardComposables.showDetailsCard(modifier2, myTourRatingsListItemState, FragmentViewModelFactories.y(1569339737, true, new SwitchLambda4(myTourRatingsListItemState, (byte) 24), composer), color, function0, function02, null, null, composer, (dirty & 14) | 384 | (dirty & 112) | ((dirty << 3) & 57344) | ((dirty << 3) & 458752), 192);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Once the defaults branch has run, the restart lambda captures the resolved color,
            // not the caller's value.
            scope.updateScope(new DualModeLambda(modifier2, myTourRatingsListItemState, color, function0, function02, changed));
        }
    }
}
