/*
 * Parses a protobuf StyleData message. The stream overload hands off to parseFromStream. The
 * coded-input overload merges the input into a fresh builder taken from the default instance,
 * returns the partially built message and turns every read failure into
 * InvalidProtocolBufferException.
 */
package unnamed;

import java.io.IOException;

public final class MessageParser extends AbstractParser {
    @Override
    public final ProtoMessage7 parsePartialFrom(StreamInput stream, RegistryLite extensionRegistry) {
        return parseFromStream(stream, extensionRegistry);
    }

    @Override
    public final Object parsePartialFrom(CodedInput codedInput, RegistryLite registryLite) {
        try {
            StyleDataBuilder builder = StyleData.DEFAULT_INSTANCE.newBuilder();
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                builder.mergeFrom(codedInput, registryLite);
            } catch (InvalidProtocolBufferException e) {
                builder.buildPartial();
                throw e;
            } catch (UnfinishedMessageException e2) {
                // An unfinished-message error is converted to InvalidProtocolBufferException
                // before it is rethrown.
                InvalidProtocolBufferException asInvalidProtocolBufferException = e2.asInvalidProtocolBufferException();
                builder.buildPartial();
                throw asInvalidProtocolBufferException;
            } catch (IOException e3) {
                // Plain IO failures are wrapped with their message and cause, so callers see a
                // single exception type.
                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e3.getMessage(), e3);
                builder.buildPartial();
                throw invalidProtocolBufferException;
            }
            // buildPartial returns the message without the required-field check that a full build
            // would apply.
            return builder.buildPartial();
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves unchanged through rethrow, including the
            // InvalidProtocolBufferException thrown above.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
