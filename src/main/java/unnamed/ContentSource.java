/*
 * Combines four parent interfaces into one type, adding no members.
 */
package unnamed;

public interface ContentSource extends ContentManager.Callback, ContentAware, ContentScheduler.Listener, Releasable {
}
