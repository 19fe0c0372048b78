/*
 * Returns the Transformer5 that goes with the given navKey string.
 */
package unnamed;

public interface ConfigLookup {
    Transformer5 get(String navKey);
}
