/*
 * Provider whose get returns the ConsentSettings held by a ValueHolder3 that was built around new
 * ConsentFlags when the eager singleton was created.
 */
package unnamed;

public final class SingletonProvider implements Provider2 {
    public static final SingletonProvider instance = new SingletonProvider();
    public final ValueHolder3 lazy;

    public SingletonProvider() {
        ConsentFlags consentFlags = new ConsentFlags();
        lazy = new ValueHolder3(consentFlags);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the holder's value is not a ConsentSettings.
        return (ConsentSettings) lazy.value;
    }
}
