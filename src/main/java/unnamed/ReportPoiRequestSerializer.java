/*
 * kotlinx.serialization serializer for ReportPoiRequest with three elements in this order: email
 * (nullable string, index 0), reason (index 1, whose serializer comes from
 * ReportPoiRequest.$childSerializers) and note (nullable string, index 2). serialize writes the
 * three elements in index order inside one structure. deserialize accepts either sequential or
 * indexed decoding. It passes the ReportPoiRequest constructor a bitmask of the elements it saw,
 * together with their values.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ReportPoiRequestSerializer implements GeneratedSerializer {
    public static final ReportPoiRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ReportPoiRequestSerializer reportPoiRequestSerializer = new ReportPoiRequestSerializer();
        INSTANCE = reportPoiRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.tour.network.impl.v2.request.ReportPoiRequest", reportPoiRequestSerializer, 3);
        // Each element is added with false, which marks it as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("reason", false);
        pluginGeneratedSerialDescriptor.addElement("note", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The reason serializer is read from the lazily built array on each call; no other entry
        // of that array is used here.
        LazyValue[] lazyValueArr = ReportPoiRequest.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{NullableSerializers.nullable(stringSerializer), (KSerializer) lazyValueArr[1].getValue(), NullableSerializers.nullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReportPoiRequest reportPoiRequest = (ReportPoiRequest) obj;
        encoder.getClass();
        reportPoiRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = ReportPoiRequest.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, reportPoiRequest.email);
        // reason is written with the non-nullable encode call, while both strings go through the
        // nullable variant.
        structureEncoder.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyValueArr[1].getValue(), reportPoiRequest.reason);
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, reportPoiRequest.note);
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        String str;
        String str2;
        ReportReason2 reportReason2;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = ReportPoiRequest.$childSerializers;
        String str3 = null;
        // In sequential mode the decoder supplies every element in index order, so all three are
        // read once and the mask is set to 7 directly.
        if (structureDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String str4 = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            ReportReason2 reportReason22 = (ReportReason2) structureDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyValueArr[1].getValue(), null);
            str = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            str2 = str4;
            i = 7;
            reportReason2 = reportReason22;
        } else {
            boolean z = true;
            int i2 = 0;
            ReportReason2 reportReason23 = null;
            String str5 = null;
            while (z) {
                int decodeElementIndex = structureDecoder.decodeElementIndex(serialDescriptor);
                // -1 signals the end of the structure. Until then, each element index read sets
                // its bit: 1 for email, 2 for reason, 4 for note.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                // Any index outside 0 to 2 is rejected through
                                // SerializationErrors.
                                SerializationErrors.throwUnknownField(decodeElementIndex);
                                return null;
                            }
                            // The previous value is passed back in, so a repeated element is
                            // decoded with the earlier value as its starting point.
                            str5 = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str5);
                            i2 |= 4;
                        } else {
                            reportReason23 = (ReportReason2) structureDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyValueArr[1].getValue(), reportReason23);
                            i2 |= 2;
                        }
                    } else {
                        str3 = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str3);
                        i2 |= 1;
                    }
                } else {
                    z = false;
                }
            }
            // Example: input containing only email and note gives mask 1 | 4 = 5, with reason left
            // null.
            i = i2;
            str = str5;
            str2 = str3;
            reportReason2 = reportReason23;
        }
        // endStructure is called once for both decoding modes, before the object is built.
        structureDecoder.endStructure(serialDescriptor);
        return new ReportPoiRequest(i, str2, reportReason2, str);
    }
}
