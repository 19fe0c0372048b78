/*
 * Holds one shared static CoroutineContext2, constructed with byte argument 15.
 */
package unnamed;

public final class DefaultSizes {
    public static final CoroutineContext2 defaultSize = new CoroutineContext2((byte) 15);
}
