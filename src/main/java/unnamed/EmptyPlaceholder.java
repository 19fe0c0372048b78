/*
 * Provides one shared SettingsBase instance that adds no state of its own.
 */
package unnamed;

public final class EmptyPlaceholder extends SettingsBase {
    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();
}
