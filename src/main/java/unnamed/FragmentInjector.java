/*
 * Injection entry point that supplies a DeletedActivitiesFragment with its dependencies.
 */
package unnamed;

public interface FragmentInjector {
    void inject(DeletedActivitiesFragment fragment);
}
