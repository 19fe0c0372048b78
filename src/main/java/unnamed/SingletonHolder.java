/*
 * Provides one shared instance of a TagInterface type that has no other members.
 */
package unnamed;

public final class SingletonHolder implements TagInterface {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
