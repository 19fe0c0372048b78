/*
 * Parses PooledMessage values: parseFrom forwards to parseFromStream, and parsePartial merges
 * input into a builder taken from the default instance and returns its partial build.
 */
package unnamed;

import java.io.IOException;

public final class PooledMessageParser extends ParserBase {
    @Override
    public final ParsedMessage parseFrom(ByteSource input, ExtensionLookup extensions) {
        return parseFromStream(input, extensions);
    }

    @Override
    public final Object parsePartial(MessageReader input, ExtensionLookup extensions) {
        try {
            PooledMessageBuilder builder = PooledMessage.DEFAULT_INSTANCE.newBuilder();
            try {
                // lets the checked parse exception be caught below
                if (false) {
                    throw (InvalidMessageException) null;
                }
                builder.mergeFrom(input, extensions);
            } catch (InvalidMessageException e) {
                // Each failure path calls buildPartial before throwing; IOException is wrapped in
                // InvalidMessageException, and UninitializedMessageError is converted with
                // asInvalidMessageException.
                builder.buildPartial();
                throw e;
            } catch (UninitializedMessageError e) {
                InvalidMessageException invalid = e.asInvalidMessageException();
                builder.buildPartial();
                throw invalid;
            } catch (IOException e) {
                InvalidMessageException invalid = new InvalidMessageException(e.getMessage(), e);
                builder.buildPartial();
                throw invalid;
            }
            return builder.buildPartial();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casts to an inferred unchecked type so any Throwable, checked or not, leaves parsePartial
     * unwrapped without a throws clause; no value is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
