package unnamed;

/** Supertype of DefaultCoreModule; it has no members its subtypes use. */
public abstract class CoreModule {
}
