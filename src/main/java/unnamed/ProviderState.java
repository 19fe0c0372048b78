/*
 * Pairs an Operand provider with a map of entries; both are fixed at construction.
 */
package unnamed;

import java.util.Map;

public final class ProviderState {
    public final Operand provider;
    public final Map entries;

    public ProviderState(Operand operand, Map map) {
        this.provider = operand;
        this.entries = map;
    }
}
