/*
 * Dialog event that carries a power value in watts. Equality, hash and string form all depend on
 * watts alone.
 */
package unnamed;

public final class FunctionalThresholdPowerDialogEvent implements DialogEvent {
    public final int watts;

    public FunctionalThresholdPowerDialogEvent(int watts) {
        this.watts = watts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionalThresholdPowerDialogEvent)) {
            return false;
        }
        // Two events with the same watts are equal even when they are different objects.
        return this.watts == ((FunctionalThresholdPowerDialogEvent) obj).watts;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.watts);
    }

    @Override
    public final String toString() {
        return StringConcat.wrap(this.watts, "ShowFunctionalThresholdPowerDialog(watts=", ")");
    }
}
