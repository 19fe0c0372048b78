/*
 * Draws a TogglePanel for a TogglePanelOption inside a Compose restart group. Change bits for each
 * parameter are gathered into dirty. If every group reads unchanged and the composer is skipping,
 * the body is skipped; otherwise omitted values are filled in and TogglePanel.a runs. A
 * TogglePanelRestartFunction is then registered, keeping the original changed and defaults values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeToggleHelpers {
    /**
     * Bit 2 of defaults means modifier was omitted and bit 4 means enabled was omitted. Omitted
     * values fall back to Modifier.Companion and true.
     */
    public static final void RenderTogglePanel(
        TogglePanelOption option,
        Modifier modifier,
        boolean enabled,
        ComposableLambda content,
        Composer aComposer,
        int changed,
        int defaults) {
        option.getClass();
        Composer composer = aComposer.startRestartGroup(1599248137);
        h4g rowScope = h4g.a;
        // Each parameter owns a group of bits in the change flags
        int rowScopeFlag = 2;
        int dirty = changed;
        // The composer is asked only when the caller left a group's bits at zero; nonzero caller
        // bits are kept as given.
        if ((changed & 6) == 0) {
            if (composer.changed(rowScope)) {
                rowScopeFlag = 4;
            }
            dirty = rowScopeFlag | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(option.ordinal()) ? 32 : 16;
        }
        if ((defaults & 2) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 4) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 and the lower bit of each group, and the result equals 9362 only when
        // every group reads unchanged or omitted. If only content changed, the result is 1170 and
        // the panel is redrawn.
        if ((dirty & 9363) != 9362 || !composer.getSkipping()) {
            if ((defaults & 2) != 0) {
                modifier = Modifier.Companion;
            }
            if ((defaults & 4) != 0) {
                enabled = true;
            }
            // Shifting by 6 moves the enabled bits 1024 and 2048 down to 16 and 32, the slot of
            // TogglePanel.a's second argument; content's bits under 57344 pass through in place.
            int flags = (dirty >> 6) & 112;
            TogglePanel.a(rowScope.a(option.a, modifier, true), enabled, option.c, option.b, content, composer, flags | (dirty & 57344), 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TogglePanelRestartFunction(option, modifier, enabled, content, changed, defaults, (byte)0));
        }
    }
}
