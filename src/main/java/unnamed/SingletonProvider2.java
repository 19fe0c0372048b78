/*
 * Shared single instance of a SettingsBase subtype that adds no members of its own.
 */
package unnamed;

public final class SingletonProvider2 extends SettingsBase {
    public static final SingletonProvider2 INSTANCE = new SingletonProvider2();
}
