// Written from its caller (SearchFragment.searchContent): Compose's rememberScrollState for callers that pass the composer.
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

public final class ScrollStates {
    private ScrollStates() {
    }

    /** A scroll state starting at 0, remembered in the composition. */
    public static ScrollState remember(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
