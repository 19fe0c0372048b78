package unnamed;

import java.io.IOException;

/**
 * Partial parses take their builder from StreamBuilderPool.POOL.
 */
public final class StreamParserAdapter extends ParserBase {
    @Override
    public final ProtoMessage parseFrom(ByteData data, ProtoExtensions extensions) {
        return parseChecked(data, extensions);
    }

    @Override
    public final Object parsePartialFrom(StreamInput inputStream, ProtoExtensions extensions) {
        try {
            MessageBuilder builder = StreamBuilderPool.POOL.acquire();
            // Each failure calls buildPartial before rethrowing; an IOException is wrapped in a
            // ParseException with its message and cause.
            try {
                builder.mergeFromStream(inputStream, extensions);
            } catch (ParseException e) {
                builder.buildPartial();
                throw e;
            } catch (UnfinishedMessageException e) {
                // The ParseException carried by the exception is thrown instead.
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
            // Checked and unchecked throwables escape as they are, with no throws clause.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
