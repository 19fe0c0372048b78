/*
 * Parses ProtoMessage values. parseFrom delegates to ParserBase.parseChecked. parsePartialFrom
 * merges a stream into a builder taken from BuilderPool.POOL and returns that builder's partial
 * build.
 */
package unnamed;

import java.io.IOException;

public final class ParserAdapter extends ParserBase {
    @Override
    public final ProtoMessage parseFrom(ByteData data, ProtoExtensions extensions) {
        return parseChecked(data, extensions);
    }

    @Override
    public final Object parsePartialFrom(StreamInput inputStream, ProtoExtensions extensions) {
        try {
            ProtoBuilder builder = BuilderPool.POOL.acquire();
            try {
                builder.mergeFrom(inputStream, extensions);
            } catch (ParseException e) {
                builder.buildPartial();
                throw e;
            } catch (UnfinishedMessageException e) {
                ParseException parseException = e.getUnfinishedMessage();
                builder.buildPartial();
                throw parseException;
            } catch (IOException e) {
                ParseException parseException = new ParseException(e.getMessage(), e);
                builder.buildPartial();
                throw parseException;
            }
            return builder.buildPartial();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
