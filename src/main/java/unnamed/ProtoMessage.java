/*
 * Lite protobuf message with one list field, zzd, which getUnknownFields returns. dynamicMethod
 * answers runtime queries by op code. parseFrom copies the default instance, merges the bytes
 * through the schema from SchemaCache, freezes the result and checks initialization. Decoding
 * failures become InvalidProtocolException.
 */
package unnamed;

import java.io.IOException;

public final class ProtoMessage extends ProtoMessageBase implements ProtoMessageOrBuilder {
    private static final ProtoMessage DEFAULT_INSTANCE;
    // Field name is looked up by the schema through the "zzd" entry below.
    private MutableProtoList zzd = wnn.d;

    @Override
    public final Object dynamicMethod(int op) {
        // Op codes are shifted by one. Op 1 gives the byte 1, which parseFrom reads as its
        // initialization flag; op 3 gives a ProtoInfo naming zzd; op 4 a new message; op 5 a
        // builder; op 6 the default instance. Op 2 and any other value give null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"zzd"};
                ProtoMessage protoMessage = DEFAULT_INSTANCE;
                return new ProtoInfo(protoMessage, objArr);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage parseFrom(byte[] bytes) {
        try {
            ProtoMessageBase defaultInstance = DEFAULT_INSTANCE;
            int length = bytes.length;
            kjn registry = kjn.b;
            ProtoMessageBase instance = defaultInstance.newMutableCopy();
            SchemaCache schemaCache;
            try {
                // Makes the checked catch clauses below valid.
                if (false) {
                    throw (InvalidProtocolException) null;
                }
                schemaCache = SchemaCache.INSTANCE;
                bon mergeSchema = schemaCache.schemaFor(instance.getClass());
                DecodeRegisters registers = new DecodeRegisters();
                registry.getClass();
                // The whole array is merged, from offset 0 to its length, and only then is the
                // instance made immutable.
                mergeSchema.mergeFromBytes(instance, bytes, 0, length, registers);
                mergeSchema.makeImmutable(instance);
            } catch (InvalidProtocolException e) {
                throw e;
            } catch (UninitializedException e2) {
                throw new InvalidProtocolException(e2.getMessage());
            } catch (IOException e3) {
                // An IOException that wraps an InvalidProtocolException is unwrapped; any other
                // IOException is wrapped together with its message.
                if (e3.getCause() instanceof InvalidProtocolException) {
                    throw ((InvalidProtocolException) e3.getCause());
                }
                throw new InvalidProtocolException(e3.getMessage(), e3);
            } catch (IndexOutOfBoundsException e4) {
                // Reading past the end surfaces as IndexOutOfBoundsException and is reported as a
                // truncated message.
                throw InvalidProtocolException.truncatedMessage();
            }
            byte b = (Byte) instance.dynamicMethod(1);
            // Flag 1 returns the instance at once and flag 0 fails. Any other value asks the
            // schema and fails unless isInitialized is true. Here dynamicMethod(1) yields 1.
            if (b != 1) {
                if (b != 0) {
                    boolean initialized = schemaCache.schemaFor(instance.getClass()).isInitialized(instance);
                    instance.dynamicMethod(2);
                    if (initialized) {
                        return (ProtoMessage) instance;
                    }
                }
                Throwable missing = new UninitializedException("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
                throw new InvalidProtocolException(missing.getMessage());
            }
            return (ProtoMessage) instance;
        } catch (Throwable thrown) {
            // The caught throwable leaves unwrapped and keeps its own type. rethrowUnchecked
            // always throws, so this throw is never reached.
            throw rethrowUnchecked(thrown);
        }
    }

    public final MutableProtoList getUnknownFields() {
        return this.zzd;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs once at class initialization, so DEFAULT_INSTANCE exists before parseFrom or
        // getDefaultInstance can use it.
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        ProtoMessageBase.registerDefaultInstance(protoMessage);
    }
}
