/*
 * Parses an activity message from a coded stream into a builder obtained from ActivityFactory and
 * returns the builder's partial build. Every failure leaves as an InvalidProtocolException and
 * passes through sneakyThrow, so callers receive it without a checked exception being declared.
 */
package unnamed;

import java.io.IOException;

public final class ActivityParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStreamImpl codedInputStreamImpl, ExtensionRegistry extensionRegistry) {
        try {
            ActivityMessageBuilder messageBuilder = ActivityFactory.INSTANCE.create();
            try {
                if (false) {
                    throw (InvalidProtocolException) null;
                }
                messageBuilder.mergeFromStream(codedInputStreamImpl, extensionRegistry);
            } catch (InvalidProtocolException e) {
                // Each failure path still calls buildPartial on whatever was merged before the
                // exception is rethrown.
                messageBuilder.buildPartial();
                throw e;
            } catch (UnwrappableException e2) {
                InvalidProtocolException unwrapped = e2.unwrap();
                messageBuilder.buildPartial();
                throw unwrapped;
            } catch (IOException e3) {
                // Plain I/O errors are wrapped, keeping the original message and cause.
                InvalidProtocolException wrapped = new InvalidProtocolException(e3.getMessage(), e3);
                messageBuilder.buildPartial();
                throw wrapped;
            }
            return messageBuilder.buildPartial();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hands the input source to the inherited parseFromStream rather than to the coded-stream path
     * above.
     */
    @Override
    public final ProtoMessage7 parsePartialFrom(InputSource inputSource, ExtensionRegistry extensionRegistry) {
        return parseFromStream(inputSource, extensionRegistry);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
