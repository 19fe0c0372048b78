/*
 * Declares one query, isDebug, that implementers answer with a boolean.
 */
package unnamed;

public interface BaseAppConfig {
    boolean isDebug();
}
