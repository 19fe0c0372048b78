/*
 * Provides one shared interceptor configured with two fixed encoding specs in a fixed order.
 */
package unnamed;

public final class DefaultSpecHolder extends ContentEncodingInterceptor {
    public static final DefaultSpecHolder DEFAULT = new DefaultSpecHolder(new EncodingSpec[]{MediaHelper.VARIANT_11, Duration2.INSTANCE});

    public DefaultSpecHolder(EncodingSpec[] specs) {
        super(specs);
    }
}
