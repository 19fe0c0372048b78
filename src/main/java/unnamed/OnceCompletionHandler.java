/*
 * Completion handler that runs its ActionDispatcher3 at most once, however many times completion
 * is reported. It does this by switching a volatile int from 0 to 1 with a compare-and-swap
 * through Unsafe.
 */
package unnamed;

public final class OnceCompletionHandler extends CompletionHandlerNode {
    public static final long INVOKED_OFFSET;
    private volatile int _invoked$volatile;
    public final ActionDispatcher3 handler;

    static {
        try {
            // The field offset is looked up once for the class, and any reflective failure is
            // rethrown unchanged from the static block.
            INVOKED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(OnceCompletionHandler.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public OnceCompletionHandler(ActionDispatcher3 handler2) {
        this.handler = handler2;
    }

    @Override
    public final boolean getIsSingleUse() {
        return true;
    }

    // Only the first call flips the flag and runs the handler.
    @Override
    public final void completeOnce(Throwable throwable) {
        if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, INVOKED_OFFSET, 0, 1)) {
            this.handler.invoke(throwable);
        }
    }

    /**
     * The generic cast lets a checked Throwable escape without a throws clause; the declared
     * return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
