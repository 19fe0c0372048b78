/*
 * Holds a key set together with another RenderSource that it wraps, and adds no logic of its own.
 */
package unnamed;

import java.util.Set;

public final class FilteredSource implements RenderSource {
    public final Set keys;
    public final RenderSource delegate;

    public FilteredSource(Set set, RenderSource renderSource) {
        this.keys = set;
        this.delegate = renderSource;
    }
}
