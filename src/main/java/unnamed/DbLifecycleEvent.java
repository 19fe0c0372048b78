package unnamed;

/**
 * Ordinals follow declaration order; no event order is enforced here.
 */
public enum DbLifecycleEvent {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN;

    DbLifecycleEvent() {
    }
}
