/*
 * Class with no state whose shared INSTANCE is created when the class is first loaded.
 */
package unnamed;

public final class EmptyHolder2 {
   public static final EmptyHolder2 INSTANCE = new EmptyHolder2();
}
