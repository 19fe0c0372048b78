/*
 * Declares a public Java interface with no members or methods.
 */
package unnamed;

public interface CacheCleaner {
}
