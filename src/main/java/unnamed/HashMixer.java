package unnamed;

/**
 * Hash steps for data-class hash codes: adds a field's hash to the running value and multiplies
 * by the factor.
 */
public final class HashMixer {

    private HashMixer() {
    }

    public static int withBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int addFloat(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
