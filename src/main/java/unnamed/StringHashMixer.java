package unnamed;

/**
 * Hash step for a String field: adds its hash to the running value and multiplies by the factor.
 */
public final class StringHashMixer {

    private StringHashMixer() {
    }

    public static int withString(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
