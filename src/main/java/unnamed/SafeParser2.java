/*
 * Parser that builds a message from an input using the config held by parserConfig. Method a only
 * forwards to e. Method b creates an ob5 builder, reads the input into it and returns builder.i().
 * On failure it still calls builder.i() and discards that result before rethrowing.
 */
package unnamed;

import java.io.IOException;

public final class SafeParser2 extends n3 {
    public final pb5 parserConfig;

    public SafeParser2(pb5 builder) {
        this.parserConfig = builder;
    }

    @Override
    public final ProtoMessage7 a(ly1 reader, m36 extensions) {
        return e(reader, extensions);
    }

    @Override
    public final Object b(um2 input, m36 extensions) {
        try {
            xo4 config = parserConfig.c;
            ob5 builder = new ob5(config);
            try {
                if (false) {
                    throw (sx8) null;
                }
                builder.readFrom(input, extensions);
            } catch (sx8 e) {
                builder.i();
                throw e;
            } catch (IOException e2) {
                // An IOException is rewrapped as sx8 with the same message and cause, so callers
                // only see sx8 from the read step.
                sx8 exception = new sx8(e2.getMessage(), e2);
                builder.i();
                throw exception;
            }
            return builder.i();
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including checked exceptions that b does not
            // declare.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
