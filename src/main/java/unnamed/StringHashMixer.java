package unnamed;

/**
 * Hash step for a String field under the name its callers use; the step is HashUtils.combine's.
 */
public final class StringHashMixer {

    private StringHashMixer() {
    }

    public static int withString(int hash, int factor, String value) {
        return HashUtils.combine(hash, factor, (Object) value);
    }
}
