package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Lets Kotlin code reach Compose's updateChangedFlags, which the runtime keeps internal. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
