/*
 * Parses a RecordMessage by merging coded input into a builder created from the default instance.
 * parseMessage delegates to the inherited parseFromStream, and parsePartialFrom returns
 * buildPartial once the merge succeeds. IO and uninitialized-message failures are converted to
 * InvalidMessageException, and the outer catch rethrows whatever escapes without wrapping it.
 */
package unnamed;

import java.io.IOException;

public final class StreamCodecAdapter extends BaseParser {
    public StreamCodecAdapter() {
    }

    @Override
    public final ProtoMessage7 parseMessage(MessageSource source, ExtensionLookup extensions) {
        return parseFromStream(source, extensions);
    }

    @Override
    public final Object parsePartialFrom(CodedInput input, ExtensionLookup extensions) {
        try {
            RecordMessageBuilder builder = RecordMessage.defaultInstance.newBuilder();
            try {
                if (false) {
                    throw (InvalidMessageException) null;
                }
                builder.mergeFrom(input, extensions);
            } catch (InvalidMessageException e) {
                builder.buildPartial();
                throw e;
            } catch (UninitializedException e) {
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
            // This lets the checked InvalidMessageException leave a method that declares no throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
