/*
 * Mutable holder for whether a filter is enabled and its config.
 */
package unnamed;

public final class FilterState extends FlowUtils {
    public boolean enabled;
    public FilterConfig config;
}
