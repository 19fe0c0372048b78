package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Compose's inlined Layout reads {@link ComposeUiNode.Companion} through this holder (the callers only null-check it);
 * it stands in for the library copy in EventListener3.kt, which stays out of the build.
 */
public final class EventListener3 {
    public static final ComposeUiNode.Companion DEFAULT = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion companion = DEFAULT;

    private EventListener3() {
    }
}
