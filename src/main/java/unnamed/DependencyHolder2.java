/*
 * Holds one SessionConfig that must be non-null, since a null argument throws NullPointerException
 * at construction.
 */
package unnamed;

public final class DependencyHolder2 {

    public final SessionConfig dependency;
    public DependencyHolder2(SessionConfig dependency) {
        dependency.getClass();
        this.dependency = dependency;
    }
}
