/*
 * Singleton ot8 whose a method opens an exchange on the chain's call and passes the chain on with
 * it. Under the call's lock it requires p to be set and m, l, o and n all to be clear. It then
 * builds a codec on the connection that finder.a() returns: h88 when the connection's j is
 * non-null, x78 otherwise. The exchange is stored in the call's k and r before the chain proceeds.
 */
package unnamed;

public final class h13 implements ot8 {
    public static final h13 INSTANCE = new h13();

    @Override
    public final opf a(c7f chain) {
        try {
            n6f call = chain.a;
            synchronized (call) {
                if (!call.p) {
                    throw new IllegalStateException("released");
                }
                boolean z = false;
                if (!call.m && !call.l && !call.o && !call.n) {
                    z = true;
                }
                if (z != true) {
                    throw new IllegalStateException("Check failed.");
                }
            }
            dx5 finder = call.h;
            rmc client = call.a;
            o6f connection = finder.a();
            hv1 socketSource = connection.h;
            g88 pushCallback = connection.j;
            cx5 codec;
            if (pushCallback != null) {
                codec = new h88(client, connection, chain, pushCallback);
            } else {
                // Only this branch sets timeouts: chain.g on connection.e and on socketSource.a(),
                // and chain.h on socketSource.j().
                connection.e.setSoTimeout(chain.g);
                socketSource.a().g().g(chain.g);
                socketSource.j().g().g(chain.h);
                codec = new x78(client, connection, socketSource);
            }
            bx5 exchange = new bx5(call, call.d, finder, codec);
            call.k = exchange;
            call.r = exchange;
            synchronized (call) {
                // Setting l and m makes the earlier all-clear check fail if a is run again on the
                // same call.
                call.l = true;
                call.m = true;
            }
            // When q is set, the exchange stays stored but the method ends through
            // ThrowUtils.throwSneakyIoException with Canceled instead of proceeding.
            if (!call.q) {
                return c7f.a(chain, 0, exchange, null, 61).b(chain.e);
            }
            ThrowUtils.throwSneakyIoException("Canceled");
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
