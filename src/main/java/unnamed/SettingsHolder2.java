/*
 * Mutable holder whose single public field carries a SettingsState, null until assigned.
 */
package unnamed;

public final class SettingsHolder2 {
    public SettingsState state;
}
