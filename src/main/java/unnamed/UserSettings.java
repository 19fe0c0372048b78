/*
 * Declares no methods; UserSettingsRepository implements it, so it serves only as a type.
 */
package unnamed;

public interface UserSettings {
}
