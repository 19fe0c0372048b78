package unnamed;

/**
 * Hash steps for data-class hash codes under the names their callers use; the steps themselves are
 * MessageFormatter's and Formatter's.
 */
public final class HashMixer {

    private HashMixer() {
    }

    public static int withBoolean(int hash, int factor, boolean value) {
        return MessageFormatter.combine(hash, factor, value);
    }

    public static int addFloat(int hash, float value, int factor) {
        return Formatter.combine(hash, value, factor);
    }
}
