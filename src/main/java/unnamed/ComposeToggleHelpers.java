package unnamed;

public abstract class ComposeToggleHelpers {
    /**
     * Bit 2 of defaults means modifier was omitted and bit 4 means enabled was omitted. Omitted
     * values fall back to jbb.a and true.
     */
    public static final void RenderTogglePanel(
        TogglePanelOption option,
        kbb modifier,
        boolean enabled,
        pt2 content,
        wx2 aComposer,
        int changed,
        int defaults) {
        option.getClass();
        dh7 composer = aComposer.i(1599248137);
        h4g rowScope = h4g.a;
        // Each parameter owns a group of bits in the change flags
        int rowScopeFlag = 2;
        int dirty = changed;
        if ((changed & 6) == 0) {
            if (composer.K(rowScope)) {
                rowScopeFlag = 4;
            }
            dirty = rowScopeFlag | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.c(option.ordinal()) ? 32 : 16;
        }
        if ((defaults & 2) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.K(modifier) ? 256 : 128;
        }
        if ((defaults & 4) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.a(enabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.x(content) ? 16384 : 8192;
        }
        // The second argument is true unless bit 0 is clear and every slot holds its lowest "same"
        // bit, which is the pattern 9362.
        if (composer.p(dirty & 1, (dirty & 9363) != 9362)) {
            if ((defaults & 2) != 0) {
                modifier = jbb.a;
            }
            if ((defaults & 4) != 0) {
                enabled = true;
            }
            // Shifts enabled's slot (1024 to 4096) down into the callee's second slot (16 to 64).
            // Content's slot, 57344, stays where it is.
            int flags = (dirty >> 6) & 112;
            TogglePanel.a(rowScope.a(option.a, modifier, true), enabled, option.c, option.b, content, composer, flags | (dirty & 57344), 0);
        } else {
            composer.D();
        }
        // A restart re-runs this call with the original changed and defaults values.
        b9f restartScope = composer.U();
        if (restartScope != null) {
            restartScope.d = new TogglePanelRestartFunction(option, modifier, enabled, content, changed, defaults, (byte)0);
        }
    }
}
