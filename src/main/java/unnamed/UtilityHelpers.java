package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Shared helpers: the Compose image call and a state flow with a start value. */
public final class UtilityHelpers {
    private UtilityHelpers() {
    }

    public static void drawImageWithBadge(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    public static void Image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    public static MutableStateFlow readonlyStateFlow(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** Adds the entry's value under key as a Pair, the form UsageTracker reads as an event extra. */
    public static void addParameter(java.util.Map.Entry<?, ?> entry, Object key, java.util.List<Object> list) {
        list.add(new kotlin.Pair<>(key, entry.getValue()));
    }
}
