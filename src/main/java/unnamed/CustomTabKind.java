package unnamed;

/**
 * Ordinals follow declaration order, so AuthTab is 0 and CustomTab 1.
 */
public enum CustomTabKind {
    AuthTab,
    CustomTab;

    CustomTabKind() {
    }
}
