/*
 * Immutable holder for a StartupPhase whose equality, hash and text all come from the phase, so
 * two states are equal exactly when their phases are equal.
 */
package unnamed;

public final class StartupUiState {

    public final StartupPhase phase;

    public StartupUiState(StartupPhase phase) {
        this.phase = phase;
    }

    /**
     * phase must be non-null, since equals and hashCode call it directly.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StartupUiState) {
            return this.phase.equals(((StartupUiState) obj).phase);
        }
        return false;
    }

    public final int hashCode() {
        return this.phase.hashCode();
    }

    public final String toString() {
        return "StartupUiState(phase=" + this.phase + ")";
    }
}
