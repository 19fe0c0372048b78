/*
 * Provides one shared SettingsBase instance through INSTANCE and adds nothing of its own.
 */
package unnamed;

public final class DefaultSingleton extends SettingsBase {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
