/*
 * Purchase event that carries one PurchaseAction to launch; equality compares the action by
 * reference, while hashCode uses the action's own hashCode.
 */
package unnamed;

public final class LaunchPurchaseEvent implements PurchaseEvent {
    public final PurchaseAction action;

    public LaunchPurchaseEvent(PurchaseAction purchaseAction) {
        this.action = purchaseAction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaunchPurchaseEvent)) {
            return false;
        }
        LaunchPurchaseEvent launchPurchaseEvent = (LaunchPurchaseEvent) obj;
        // == makes two events equal only when they hold the very same action instance.
        return this.action == launchPurchaseEvent.action;
    }

    public final int hashCode() {
        return this.action.hashCode();
    }

    public final String toString() {
        return "LaunchPurchase(action=" + this.action + ")";
    }
}
