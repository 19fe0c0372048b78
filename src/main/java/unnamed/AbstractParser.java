/*
 * Parses protocol-buffer-style messages, either from a whole byte array or from a slice of a byte
 * string, and leaves the reading of fields to a subclass's parsePartial. Both entry points follow
 * the same steps: build a coded input over the bytes, parse, confirm that parsing stopped at the
 * end of the input with checkLastTagWas(0), and then require all required fields through
 * checkInitialized. When either check fails, the partly parsed message is attached to the
 * exception as unfinishedMessage. Every throwable is rethrown unchecked.
 */
package unnamed;

public abstract class AbstractParser implements MessageParser {
    public static final ExtensionLookup DEFAULT_REGISTRY = ExtensionLookup.getEmpty();

    @Override
    public ParsedMessage parseMessage(ByteStringSlice input, ExtensionLookup extensionRegistry) {
        return parseFromStream(input, extensionRegistry);
    }

    /**
     * Returns the message unchanged when it is null or fully initialized; otherwise it throws a
     * parse exception that carries the message. Generated lite messages get an error built from
     * the message itself, and any other type gets a fixed generic text.
     */
    public static ParsedMessage checkInitialized(ParsedMessage message) {
        if (message != null && !message.isInitialized()) {
            ProtocolParseException uninitializedMessageException;
            if (message instanceof GeneratedLiteMessage) {
                uninitializedMessageException = MessageBuilderSupport.newUninitializedMessageError((LiteMessageBase) (GeneratedLiteMessage) message).asParseException();
            } else {
                uninitializedMessageException = new UninitializedMessageError("Message was missing required fields.  (Lite runtime could not determine which fields were missing).").asParseException();
            }
            uninitializedMessageException.unfinishedMessage = message;
            throw sneakyThrow(uninitializedMessageException);
        }
        return message;
    }

    public final ParsedMessage parseFrom(byte[] data, ExtensionLookup extensionRegistry) {
        try {
            int length = data.length;
            CodedInput codedInput = CodedInputFactory.newInstance(data, 0, length, false);
            ParsedMessage parsed = (ParsedMessage) parsePartial(codedInput, extensionRegistry);
            try {
                // Fails unless the last tag read was 0, which means parsing ran to the end of the
                // input. The partial message is attached before the rethrow so that callers can
                // inspect what was read.
                codedInput.checkLastTagWas(0);
            } catch (ProtocolParseException e) {
                e.unfinishedMessage = parsed;
                throw e;
            }
            checkInitialized(parsed);
            return parsed;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final ParsedMessage parseFromStream(ByteStringSlice input, ExtensionLookup extensionRegistry) {
        try {
            int l = input.offset();
            int size = input.size();
            boolean flag = true;
            // The slice's offset and size confine the reader to this slice's part of the shared
            // backing array.
            CodedInput codedInput = CodedInputFactory.newInstance(input.bytes, l, size, flag);
            ParsedMessage parsed = (ParsedMessage) parsePartial(codedInput, extensionRegistry);
            try {
                codedInput.checkLastTagWas(0);
            } catch (ProtocolParseException e) {
                e.unfinishedMessage = parsed;
                throw e;
            }
            checkInitialized(parsed);
            return parsed;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so any Throwable can be thrown
        // here; the return type exists only so callers can write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
