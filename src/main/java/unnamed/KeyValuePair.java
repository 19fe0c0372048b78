/*
 * Mutable key/value holder whose static toProviderArray flattens pairs into a single y26 array.
 */
package unnamed;

public final class KeyValuePair {
    public Object key;
    public Object value;

    public static y26[] toProviderArray(KeyValuePair... contributions) {
        // The array is twice the pair count, with pair i stored at 2i and 2i+1. Two pairs give
        // four entries, with the second pair's key at 2 and its value at 3; no pairs give an empty
        // array.
        y26[] result = new y26[contributions.length * 2];
        for (int i = 0; i < contributions.length; i++) {
            KeyValuePair kvPair = contributions[i];
            Object keyProducer = kvPair.key;
            Object valueProducer = kvPair.value;
            // Keys and values that are already y26 are kept as they are; anything else goes
            // through y26.h, and the casts below rely on that returning a y26.
            if (!(keyProducer instanceof y26)) {
                keyProducer = y26.h(keyProducer);
            }
            if (!(valueProducer instanceof y26)) {
                valueProducer = y26.h(valueProducer);
            }
            result[2 * i] = (y26) keyProducer;
            result[(2 * i) + 1] = (y26) valueProducer;
        }
        return result;
    }
}
