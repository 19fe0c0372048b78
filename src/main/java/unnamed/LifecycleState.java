/*
 * Lists lifecycle states from DESTROYED to RESUMED, and ordinal comparisons follow that
 * declaration order.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    private LifecycleState() {
    }
}
