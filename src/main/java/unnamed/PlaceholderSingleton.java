/*
 * Provides one shared PlaceholderBase instance through INSTANCE, adding no members.
 */
package unnamed;

public final class PlaceholderSingleton extends PlaceholderBase {
	public static final PlaceholderSingleton INSTANCE = new PlaceholderSingleton();
}
