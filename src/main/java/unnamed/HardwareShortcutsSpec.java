/*
 * Value object describing hardware keyboard shortcuts: an enabled switch read from a flag bit, and
 * a key event handler that the only constructor always sets to KeyEventMapper.INSTANCE. Equality,
 * hashing and the text form all cover both fields.
 */
package unnamed;

public final class HardwareShortcutsSpec {
    public final boolean enabled;
    public final KeyEventHandler shortcutDetector;

    public HardwareShortcutsSpec(int flags) {
        // bit 0 of flags switches the shortcuts on
        boolean z = (flags & 1) != 0;
        // For example, flags 2 leaves enabled false and flags 3 sets it true, because higher bits
        // are not read.
        this.enabled = z;
        this.shortcutDetector = KeyEventMapper.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HardwareShortcutsSpec) {
            HardwareShortcutsSpec hardwareShortcutsSpec = (HardwareShortcutsSpec) obj;
            if (this.enabled == hardwareShortcutsSpec.enabled && this.shortcutDetector.equals(hardwareShortcutsSpec.shortcutDetector)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the flag's hash plus the handler's hash, so specs that are equal under
        // equals also hash alike.
        return this.shortcutDetector.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override
    public final String toString() {
        return "HardwareShortcutsSpec(enabled=" + this.enabled + ", shortcutDetector=" + this.shortcutDetector + ")";
    }
}
