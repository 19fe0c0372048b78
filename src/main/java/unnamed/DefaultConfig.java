/*
 * Provides one shared SettingsBase instance that adds no members of its own.
 */
package unnamed;

public final class DefaultConfig extends SettingsBase {
    public static final DefaultConfig instance = new DefaultConfig();
}
