/*
 * Concrete subclass of CoreModule that declares no members of its own.
 */
package unnamed;

public final class DefaultCoreModule extends CoreModule {
}
