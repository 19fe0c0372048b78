/*
 * A SingletonBase subclass with no members of its own, shared as INSTANCE.
 */
package unnamed;

public final class SingletonHolder2 extends SingletonBase {
   public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
}
