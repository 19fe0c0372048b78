/*
 * Picks the dispatcher once at class load: variant 20 below SDK 26, otherwise variant 19,
 * including when the SDK level is null.
 */
package unnamed;

public abstract class ApiCompat {
    public static final StateProvider2 dispatcher;

    static {
        Integer num = AndroidSdkVersion.sdkInt;
        if (num != null && num.intValue() < 26) {
            dispatcher = new DateConverter((byte) 20);
        } else {
            dispatcher = new DateConverter((byte) 19);
        }
    }
}
