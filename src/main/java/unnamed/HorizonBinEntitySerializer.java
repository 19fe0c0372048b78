/*
 * Encodes and decodes BinEntity with kotlinx.serialization through one shared instance and a
 * descriptor built once at class load. Two elements are handled by index: a float at 0 and a list
 * at 1, whose serializer comes lazily from BinEntity.lazySerializers[1]. deserialize either reads
 * both in order or loops over the element indexes the decoder reports, recording each one seen in
 * a bitmask that goes to the BinEntity constructor along with the values.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// Serializer for the horizon store's BinEntity (knownUntilMeters, crests).
public final class HorizonBinEntitySerializer implements GeneratedSerializer {

    public static final HorizonBinEntitySerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        HorizonBinEntitySerializer serializer = new HorizonBinEntitySerializer();
        instance = serializer;
        // The count 2 matches the two element indexes, 0 and 1, that serialize and deserialize
        // use.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "com.brinefen.shared.peakFinder.impl.horizon.HorizonStore.BinEntity",
                serializer, 2);
        desc.b("knownUntilMeters", false);
        desc.c(new SerialAnnotation(1, (byte) 1));
        desc.b("crests", false);
        desc.c(new SerialAnnotation(2, (byte) 1));
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the element indexes; entry 1 is the list serializer resolved from
        // BinEntity.lazySerializers[1], the same one deserialize and serialize use.
        LazyValue[] c = BinEntity.lazySerializers;
        return new KSerializer[]{
                bq6.a,
                (KSerializer) c[1].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        ay2 merger = decoder.beginStructure(desc);
        LazyValue[] c = BinEntity.lazySerializers;
        // A sequential decoder delivers every element in index order, so both are read directly
        // and the mask is set to 3, bits 0 and 1.
        boolean isSequential = merger.decodeSequentially();
        float knownUntilMeters;
        List crests;
        int bitmask;
        if (!isSequential) {
            float knownUntil = 0.0F;
            int mask = 0;
            List crestsRead = null;
            boolean loop = true;
            while (loop) {
                // -1 marks the end of the structure; indexes may arrive in any order, and absent
                // elements keep 0.0F or null with their bits clear.
                int decodeField = merger.decodeElementIndex(desc);
                switch (decodeField) {
                    case -1:
                        loop = false;
                        break;

                    case 0:
                        // Each read sets the bit of its index, so input holding only
                        // knownUntilMeters yields mask 1.
                        knownUntil = merger.decodeFloatElement(desc, 0);
                        mask |= 1;
                        break;

                    case 1:
                        // The previous value is passed in, so a repeated crests element is decoded
                        // with the earlier result as its old value.
                        crestsRead = (List)
                                merger.decodeSerializableElement(
                                        desc,
                                        1,
                                        (ElementDecodingStrategy) c[1].getValue(),
                                        crestsRead);
                        mask |= 2;
                        break;

                    default:
                        // An unexpected index goes to SerializationErrors.throwUnknownField; the
                        // return after it runs only if that call returns.
                        SerializationErrors.throwUnknownField(decodeField);
                        return null;
                }
            }
            knownUntilMeters = knownUntil;
            crests = crestsRead;
            bitmask = mask;
        } else {
            bitmask = 3;
            knownUntilMeters = merger.decodeFloatElement(desc, 0);
            crests = (List) merger.decodeSerializableElement(
                    desc, 1, (ElementDecodingStrategy) c[1].getValue(), null);
        }

        // endStructure must follow the last read so that the decoder can close the structure it
        // opened.
        merger.endStructure(desc);
        return new BinEntity(bitmask, knownUntilMeters, crests);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BinEntity v = (BinEntity) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder dest = encoder.beginStructure(desc);
        LazyValue[] c = BinEntity.lazySerializers;
        // Both elements are always written, in index order, with no check for defaults.
        dest.encodeFloatElement(desc, 0, v.knownUntilMeters);
        dest.encodeSerializableElement(desc, 1, (ElementEncodingStrategy) c[1].getValue(), v.crests);
        dest.endStructure(desc);
    }
}
