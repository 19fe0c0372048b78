/*
 * Offers one shared instance of a Placeholder subclass that adds no members.
 */
package unnamed;

public final class NoopPlaceholder extends Placeholder {
   public static final NoopPlaceholder INSTANCE = new NoopPlaceholder();
}
