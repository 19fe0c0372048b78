/*
 * Holds two shared spec entries built once at class initialization, each keyed by a SpecKey made
 * from a kind singleton and that kind's name.
 */
package unnamed;

public abstract class DefaultTourDefaults {
    public static final SpecEntry defaultSpec;
    public static final SizedSpecEntry fallbackSpec;

    static {
        DefaultSpecKind defaultKind = DefaultSpecKind.INSTANCE;
        defaultSpec = new SpecEntry(new SpecKey(defaultKind, defaultKind.getName()), null, 14);
        FallbackSpecKind fallbackKind = FallbackSpecKind.INSTANCE;
        fallbackSpec = new SizedSpecEntry(new SpecKey(fallbackKind, fallbackKind.getName()), 12, null, 56);
    }
}
