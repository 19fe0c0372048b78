/*
 * Declares a public Java interface that has no members at all.
 */
package unnamed;

public interface CacheDirectory {
}
