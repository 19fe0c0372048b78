/*
 * Deprecated empty interface that only extends Callbacks.Handler2.
 */
package unnamed;

@Deprecated
public interface LegacyCallback extends Callbacks.Handler2 {
}
