/*
 * Encodes and decodes PrecipitationAnalyses with kotlinx.serialization, using one shared instance
 * and a descriptor built in the static block at the end of the class. Three elements are handled
 * by index: 0 the image list and 1 and 2 two Long values, all read and written through the
 * nullable element calls. deserialize gathers the values either in order or by looping over the
 * indexes the decoder reports, collecting a bitmask of what it saw. serialize writes each element
 * only when it is non-null or the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// Serializer for PrecipitationAnalyses class (3 fields; Timestamp/TimestampNextUpdate are Long?)
public final class PrecipitationAnalysesSerializer implements GeneratedSerializer {

    public static final PrecipitationAnalysesSerializer instance;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // c[0] holds the lazily created serializer of the image list
        LazyValue[] c = PrecipitationAnalyses.lazySerializers;
        KSerializer serializers = (KSerializer) c[0].getValue();
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Order must match the element indexes used in deserialize and serialize: the list at 0,
        // then the two Long entries at 1 and 2.
        return new KSerializer[]{
                serializers,
                NullableSerializers.nullable(longSerializer),
                NullableSerializers.nullable(longSerializer),
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        ay2 composite = decoder.beginStructure(desc);
        LazyValue[] c = PrecipitationAnalyses.lazySerializers;

        // bit bits: 0 = Images set, 1 = Timestamp set, 2 = TimestampNextUpdate set
        boolean set0 = !composite.decodeSequentially();
        int mask;
        List images;
        Long timestamp;
        Long timestampNextUpdate;
        // set0 is true when the decoder does not promise sequential order, so elements are read by
        // index in a loop instead.
        if (set0) {
            // base2 collects index 2 and base3 collects index 1; the numbers in these names do not
            // follow the element indexes.
            Long base2 = null;
            Long base3 = null;
            List base1 = null;
            mask = 0;
            boolean loop = true;
            while (loop) {
                // -1 ends the loop; elements never reported stay null with their bits clear, so
                // input holding only Timestamp gives mask 2.
                int decodeField = composite.decodeElementIndex(desc);
                switch (decodeField) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        // The prior value is passed back in, so a repeated element is decoded
                        // against what was read before.
                        base1 = (List) composite.decodeNullableSerializableElement(
                                desc, 0, (ElementDecodingStrategy) c[0].getValue(), base1);
                        mask |= 1;
                        break;
                    case 1:
                        base3 = (Long) composite.decodeNullableSerializableElement(
                                desc, 1, LongSerializer.INSTANCE, base3);
                        mask |= 2;
                        break;
                    case 2:
                        base2 = (Long) composite.decodeNullableSerializableElement(
                                desc, 2, LongSerializer.INSTANCE, base2);
                        mask |= 4;
                        break;
                    default:
                        // An unknown index is passed to SerializationErrors.throwUnknownField, and
                        // the return after it runs only if that call returns.
                        SerializationErrors.throwUnknownField(decodeField);
                        return null;
                }
            }
            images = base1;
            timestamp = base3;
            timestampNextUpdate = base2;
        } else {
            // Sequential mode reads all three elements in index order, so mask 7 marks every field
            // as present.
            mask = 7;
            images = (List) composite.decodeNullableSerializableElement(
                    desc, 0, (ElementDecodingStrategy) c[0].getValue(), null);
            timestamp = (Long) composite.decodeNullableSerializableElement(
                    desc, 1, LongSerializer.INSTANCE, null);
            timestampNextUpdate = (Long) composite.decodeNullableSerializableElement(
                    desc, 2, LongSerializer.INSTANCE, null);
        }
        // endStructure must come after the last element is read, in both the looped and sequential
        // paths.
        composite.endStructure(desc);
        return new PrecipitationAnalyses(mask, images, timestamp, timestampNextUpdate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PrecipitationAnalyses value = (PrecipitationAnalyses) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder stryke = encoder.beginStructure(desc);
        LazyValue[] c = PrecipitationAnalyses.lazySerializers;
        // A null value is left out unless the encoder asks for defaults; with timestamp null and
        // no defaults requested, only indexes 0 and 2 can be written.
        if (stryke.shouldEncodeElementDefault(desc, 0) || value.images != null) {
            stryke.encodeNullableSerializableElement(
                    desc, 0, (ElementEncodingStrategy) c[0].getValue(), value.images);
        }
        if (stryke.shouldEncodeElementDefault(desc, 1) || value.timestamp != null) {
            stryke.encodeNullableSerializableElement(
                    desc, 1, LongSerializer.INSTANCE, value.timestamp);
        }
        if (stryke.shouldEncodeElementDefault(desc, 2) || value.timestampNextUpdate != null) {
            stryke.encodeNullableSerializableElement(
                    desc, 2, LongSerializer.INSTANCE, value.timestampNextUpdate);
        }
        stryke.endStructure(desc);
    }

    static {
        PrecipitationAnalysesSerializer serializer = new PrecipitationAnalysesSerializer();
        instance = serializer;
        // The count 3 matches the three element indexes used by the other methods; this block runs
        // at class load, before instance or descriptor is first read.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "com.brinefen.shared.weather.impl.common.network.model.legacyApi.PrecipitationAnalysesDto",
                serializer, 3);
        desc.b("Images", true);
        desc.b("Timestamp", true);
        desc.b("TimestampNextUpdate", true);
        descriptor = desc;
    }
}
