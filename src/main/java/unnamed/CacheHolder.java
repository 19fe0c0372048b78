/*
 * Keeps one shared CacheMap, built with the argument 20, in the static instance field.
 */
package unnamed;

public final class CacheHolder {

    public static final CacheHolder instance = new CacheHolder();

    public final CacheMap cache = new CacheMap(20);
}
