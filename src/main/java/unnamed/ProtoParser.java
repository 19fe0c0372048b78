/*
 * a forwards to e. b takes a pooled builder, merges the input into it with the given registry and
 * returns the built result. On each failure path during the merge, build is called before an sx8
 * is thrown.
 */
package unnamed;

import java.io.IOException;

public final class ProtoParser extends n3 {
    @Override
    public final t6b a(ly1 input, m36 extensionRegistry) {
        return e(input, extensionRegistry);
    }

    @Override
    public final Object b(um2 input, m36 extensionRegistry) {
        try {
            ProtoMessageBuilder protoMessageBuilder = ProtoBuilderPool.pool.parseFrom();
            try {
                protoMessageBuilder.mergeFrom(input, extensionRegistry);
            } catch (sx8 e) {
                protoMessageBuilder.build();
                throw e;
            } catch (n5k e3) {
                sx8 protoParseException2 = e3.a();
                protoMessageBuilder.build();
                throw protoParseException2;
            } catch (IOException e2) {
                // A plain IOException is wrapped in a new sx8 that keeps its message and holds the
                // original as its cause.
                sx8 protoParseException = new sx8(e2.getMessage(), e2);
                protoMessageBuilder.build();
                throw protoParseException;
            }
            return protoMessageBuilder.build();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged and the declared
        // return is never reached.
        throw (T) thrown;
    }
}
