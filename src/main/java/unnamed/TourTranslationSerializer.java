/*
 * Converts a response object made of 24 nullable text properties to and from any
 * kotlinx.serialization format. The static block builds the descriptor with one serial name per
 * element index. serialize writes every property by index, and deserialize reads them either in
 * sequence or through an index-driven loop, collecting a presence bitmask that goes to the
 * response constructor. The element order must stay the same across the descriptor,
 * childSerializers, deserialize and serialize: element N's serial name is the key for the property
 * handled at index N in each place. Adding a property means updating the descriptor count, the
 * list of names, both read paths, the bitmask and the write list together.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Generated serializer for [TourTranslationResponse].
 */
public final class TourTranslationSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so Java's top-to-bottom static initialisation makes
     * INSTANCE non-null when it is handed to the descriptor constructor.
     */
    public static final TourTranslationSerializer INSTANCE = new TourTranslationSerializer();
    /**
     * Assigned once, at the end of the static block, and shared by every call.
     */
    private static final SerialDescriptor descriptor;

    /**
     * Returns the serializers of the 24 nullable string properties.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer instance is wrapped as nullable for each element. Array position i
        // must match descriptor element i.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer)};
    }

    /**
     * Deserializes data using the provided [Decoder] and returns a [TourTranslationResponse] as a result.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        // Fails with NullPointerException on a null decoder before any input is consumed.
        decoder.getClass();
        SerialDescriptor srcDesc = descriptor;
        // The composite decoder is tied to this descriptor and must be closed with endStructure on
        // every normal return.
        CompositeDecoder dec = decoder.beginStructure(srcDesc);
        // When the format promises that all elements arrive in index order, each one is read
        // directly without asking for indices.
        if (dec.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // null is passed as the previous value because nothing has been read yet on this path.
            String component1 = dec.decodeNullableSerializableElement(srcDesc, 0, stringSerializer, null);
            String component3 = dec.decodeNullableSerializableElement(srcDesc, 1, stringSerializer, null);
            String component4 = dec.decodeNullableSerializableElement(srcDesc, 2, stringSerializer, null);
            String component5 = dec.decodeNullableSerializableElement(srcDesc, 3, stringSerializer, null);
            String component6 = dec.decodeNullableSerializableElement(srcDesc, 4, stringSerializer, null);
            String component7 = dec.decodeNullableSerializableElement(srcDesc, 5, stringSerializer, null);
            String component8 = dec.decodeNullableSerializableElement(srcDesc, 6, stringSerializer, null);
            String component9 = dec.decodeNullableSerializableElement(srcDesc, 7, stringSerializer, null);
            String component10 = dec.decodeNullableSerializableElement(srcDesc, 8, stringSerializer, null);
            String component11 = dec.decodeNullableSerializableElement(srcDesc, 9, stringSerializer, null);
            String component12 = dec.decodeNullableSerializableElement(srcDesc, 10, stringSerializer, null);
            String component13 = dec.decodeNullableSerializableElement(srcDesc, 11, stringSerializer, null);
            String component14 = dec.decodeNullableSerializableElement(srcDesc, 12, stringSerializer, null);
            String component15 = dec.decodeNullableSerializableElement(srcDesc, 13, stringSerializer, null);
            String component16 = dec.decodeNullableSerializableElement(srcDesc, 14, stringSerializer, null);
            String component17 = dec.decodeNullableSerializableElement(srcDesc, 15, stringSerializer, null);
            String component18 = dec.decodeNullableSerializableElement(srcDesc, 16, stringSerializer, null);
            String component19 = dec.decodeNullableSerializableElement(srcDesc, 17, stringSerializer, null);
            String component20 = dec.decodeNullableSerializableElement(srcDesc, 18, stringSerializer, null);
            String component21 = dec.decodeNullableSerializableElement(srcDesc, 19, stringSerializer, null);
            String component22 = dec.decodeNullableSerializableElement(srcDesc, 20, stringSerializer, null);
            String component23 = dec.decodeNullableSerializableElement(srcDesc, 21, stringSerializer, null);
            String component24 = dec.decodeNullableSerializableElement(srcDesc, 22, stringSerializer, null);
            String component25 = dec.decodeNullableSerializableElement(srcDesc, 23, stringSerializer, null);
            // 16777215 is 2^24 - 1, meaning all 24 low bits are set, because every element was
            // read on this path.
            int flags = 16777215;

            // Closes the structure before the object is built, matching beginStructure above.
            dec.endStructure(srcDesc);
            return new TourTranslationResponse(flags, component1, component3, component4, component5, component6, component7, component8, component9, component10, component11, component12, component13, component14, component15, component16, component17, component18, component19, component20, component21, component22, component23, component24, component25);
        }

        // Starts empty. Each element read ORs in the bit 1 << index, so the final mask records
        // exactly which keys appeared in the input.
        int flags = 0;
        boolean decoding = true;

        // Properties whose key never appears in the input stay null.
        String component1 = null;
        String component3 = null;
        String component4 = null;
        String component5 = null;
        String component6 = null;
        String component7 = null;
        String component8 = null;
        String component9 = null;
        String component10 = null;
        String component11 = null;
        String component12 = null;
        String component13 = null;
        String component14 = null;
        String component15 = null;
        String component16 = null;
        String component17 = null;
        String component18 = null;
        String component19 = null;
        String component20 = null;
        String component21 = null;
        String component22 = null;
        String component23 = null;
        String component24 = null;
        String component25 = null;

        // Keeps reading until decodeElementIndex returns -1, which is
        // CompositeDecoder.DECODE_DONE.
        while (decoding) {
            int index = dec.decodeElementIndex(srcDesc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current value is passed in as the previous one. A key seen twice
                    // overwrites the earlier value and sets the same bit again.
                    component1 = dec.decodeNullableSerializableElement(srcDesc, 0, StringSerializer.INSTANCE, component1);
                    // Index 0 sets bit value 1, and index 1 sets 2, following the 1 << index rule.
                    flags |= 1;
                    break;
                case 1:
                    component3 = dec.decodeNullableSerializableElement(srcDesc, 1, StringSerializer.INSTANCE, component3);
                    flags |= 2;
                    break;
                case 2:
                    component4 = dec.decodeNullableSerializableElement(srcDesc, 2, StringSerializer.INSTANCE, component4);
                    flags |= 4;
                    break;
                case 3:
                    component5 = dec.decodeNullableSerializableElement(srcDesc, 3, StringSerializer.INSTANCE, component5);
                    flags |= 8;
                    break;
                case 4:
                    component6 = dec.decodeNullableSerializableElement(srcDesc, 4, StringSerializer.INSTANCE, component6);
                    // 0x10 is 1 << 4.
                    flags |= 0x10;
                    break;
                case 5:
                    component7 = dec.decodeNullableSerializableElement(srcDesc, 5, StringSerializer.INSTANCE, component7);
                    flags |= 0x20;
                    break;
                case 6:
                    component8 = dec.decodeNullableSerializableElement(srcDesc, 6, StringSerializer.INSTANCE, component8);
                    flags |= 0x40;
                    break;
                case 7:
                    component9 = dec.decodeNullableSerializableElement(srcDesc, 7, StringSerializer.INSTANCE, component9);
                    flags |= 0x80;
                    break;
                case 8:
                    component10 = dec.decodeNullableSerializableElement(srcDesc, 8, StringSerializer.INSTANCE, component10);
                    flags |= 0x100;
                    break;
                case 9:
                    component11 = dec.decodeNullableSerializableElement(srcDesc, 9, StringSerializer.INSTANCE, component11);
                    flags |= 0x200;
                    break;
                case 10:
                    component12 = dec.decodeNullableSerializableElement(srcDesc, 10, StringSerializer.INSTANCE, component12);
                    flags |= 0x400;
                    break;
                case 11:
                    component13 = dec.decodeNullableSerializableElement(srcDesc, 11, StringSerializer.INSTANCE, component13);
                    flags |= 0x800;
                    break;
                case 12:
                    component14 = dec.decodeNullableSerializableElement(srcDesc, 12, StringSerializer.INSTANCE, component14);
                    flags |= 0x1000;
                    break;
                case 13:
                    component15 = dec.decodeNullableSerializableElement(srcDesc, 13, StringSerializer.INSTANCE, component15);
                    flags |= 0x2000;
                    break;
                case 14:
                    component16 = dec.decodeNullableSerializableElement(srcDesc, 14, StringSerializer.INSTANCE, component16);
                    flags |= 0x4000;
                    break;
                case 15:
                    component17 = dec.decodeNullableSerializableElement(srcDesc, 15, StringSerializer.INSTANCE, component17);
                    // 32768 is 1 << 15. The masks from here on are written in decimal, but the
                    // rule is the same.
                    flags |= 32768;
                    break;
                case 16:
                    component18 = dec.decodeNullableSerializableElement(srcDesc, 16, StringSerializer.INSTANCE, component18);
                    flags |= 65536;
                    break;
                case 17:
                    component19 = dec.decodeNullableSerializableElement(srcDesc, 17, StringSerializer.INSTANCE, component19);
                    flags |= 131072;
                    break;
                case 18:
                    component20 = dec.decodeNullableSerializableElement(srcDesc, 18, StringSerializer.INSTANCE, component20);
                    flags |= 262144;
                    break;
                case 19:
                    component21 = dec.decodeNullableSerializableElement(srcDesc, 19, StringSerializer.INSTANCE, component21);
                    flags |= 524288;
                    break;
                case 20:
                    component22 = dec.decodeNullableSerializableElement(srcDesc, 20, StringSerializer.INSTANCE, component22);
                    // 1048576 is 1 << 20.
                    flags |= 1048576;
                    break;
                case 21:
                    component23 = dec.decodeNullableSerializableElement(srcDesc, 21, StringSerializer.INSTANCE, component23);
                    flags |= 2097152;
                    break;
                case 22:
                    component24 = dec.decodeNullableSerializableElement(srcDesc, 22, StringSerializer.INSTANCE, component24);
                    flags |= 4194304;
                    break;
                case 23:
                    component25 = dec.decodeNullableSerializableElement(srcDesc, 23, StringSerializer.INSTANCE, component25);
                    // 0x800000 is 1 << 23, the highest of the 24 bits. Input containing only
                    // elements 0 and 6 ends with flags 0x41, which is 65.
                    flags |= 0x800000;
                    break;
                default:
                    // Any index other than -1 or 0 to 23 is passed to throwUnknownIndex.
                    // endStructure is not called on this path.
                    SerializationErrors.throwUnknownIndex(index);

                    return null;
            }
        }

        // Closes the structure only after DECODE_DONE has been seen.
        dec.endStructure(srcDesc);
        // The mask comes first, then the 24 values in element order, exactly as in the sequential
        // branch.
        return new TourTranslationResponse(flags, component1, component3, component4, component5, component6, component7, component8, component9, component10, component11, component12, component13, component14, component15, component16, component17, component18, component19, component20, component21, component22, component23, component24, component25);
    }

    /**
     * Returns the original serial descriptor of this serializer.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the one static descriptor built at class load.
        return descriptor;
    }

    /**
     * Serializes the given [value] to the given [encoder].
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Fails with ClassCastException if the object is not a TourTranslationResponse.
        TourTranslationResponse value = (TourTranslationResponse) obj;
        // These two calls fail with NullPointerException on a null encoder or value before
        // anything is written.
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor2 = descriptor;
        // Opens the structure that endStructure closes at the end of this method.
        CompositeEncoder encodeStructure = encoder.beginStructure(descriptor2);

        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every property is passed, including nulls. Whether a null is written or left out is
        // decided by the encoder.
        encodeStructure.encodeNullableSerializableElement(descriptor2, 0, stringSerializer, value.alternatives);
        encodeStructure.encodeNullableSerializableElement(descriptor2, 1, stringSerializer, value.arrival);
        encodeStructure.encodeNullableSerializableElement(descriptor2, 2, stringSerializer, value.shortDescription);
        encodeStructure.encodeNullableSerializableElement(descriptor2, 3, stringSerializer, value.description);
        encodeStructure.encodeNullableSerializableElement(descriptor2, 4, stringSerializer, value.startPointDescription);
        encodeStructure.encodeNullableSerializableElement(descriptor2, 5, stringSerializer, value.routeDescription);
        encodeStructure.encodeNullableSerializableElement(descriptor2, 6, stringSerializer, value.title);
        encodeStructure.encodeNullableSerializableElement(descriptor2, 7, stringSerializer, value.startPoint);
        encodeStructure.encodeNullableSerializableElement(descriptor2, 8, stringSerializer, value.endPoint);
        encodeStructure.encodeNullableSerializableElement(descriptor2, 9, stringSerializer, value.equipment);
        encodeStructure.encodeNullableSerializableElement(descriptor2, 10, stringSerializer, value.literature);
        encodeStructure.encodeNullableSerializableElement(descriptor2, 11, stringSerializer, value.mapMaterial);
        encodeStructure.encodeNullableSerializableElement(descriptor2, 12, stringSerializer, value.minAltitudeName);
        encodeStructure.encodeNullableSerializableElement(descriptor2, 13, stringSerializer, value.maxAltitudeName);
        encodeStructure.encodeNullableSerializableElement(descriptor2, 14, stringSerializer, value.publicTransport);
        encodeStructure.encodeNullableSerializableElement(descriptor2, 15, stringSerializer, value.parking);
        encodeStructure.encodeNullableSerializableElement(descriptor2, 16, stringSerializer, value.infoPhone);
        encodeStructure.encodeNullableSerializableElement(descriptor2, 17, stringSerializer, value.experienceNote);
        encodeStructure.encodeNullableSerializableElement(descriptor2, 18, stringSerializer, value.techNote);
        encodeStructure.encodeNullableSerializableElement(descriptor2, 19, stringSerializer, value.landscapeNote);
        encodeStructure.encodeNullableSerializableElement(descriptor2, 20, stringSerializer, value.restStops);
        encodeStructure.encodeNullableSerializableElement(descriptor2, 21, stringSerializer, value.safetyNotes);
        encodeStructure.encodeNullableSerializableElement(descriptor2, 22, stringSerializer, value.tips);
        // Index 23 is the last element and must match the last name added to the descriptor.
        encodeStructure.encodeNullableSerializableElement(descriptor2, 23, stringSerializer, value.additionalInfo);

        // Closes the structure after all 24 elements have been passed.
        encodeStructure.endStructure(descriptor2);
    }

    static {
        // The element count 24 must equal the number of addElement calls below. Its first argument
        // is the serial name of the type.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.tour.network.impl.v1.response.TourTranslationResponse", INSTANCE, 24);
        // The false argument marks the element as not optional. The name added at position N is
        // the key for element N, so "Alternativen" is the key for alternatives at index 0.
        pluginGeneratedSerialDescriptor.addElement("Alternativen", false);
        pluginGeneratedSerialDescriptor.addElement("Anreise", false);
        pluginGeneratedSerialDescriptor.addElement("BeschreibungKurz", false);
        pluginGeneratedSerialDescriptor.addElement("Beschreibung", false);
        pluginGeneratedSerialDescriptor.addElement("AusgangspunktBeschreibung", false);
        pluginGeneratedSerialDescriptor.addElement("Wegbeschreibung", false);
        pluginGeneratedSerialDescriptor.addElement("Titel", false);
        pluginGeneratedSerialDescriptor.addElement("Ausgangspunkt", false);
        pluginGeneratedSerialDescriptor.addElement("Zielpunkt", false);
        pluginGeneratedSerialDescriptor.addElement("Ausruestung", false);
        pluginGeneratedSerialDescriptor.addElement("Literatur", false);
        pluginGeneratedSerialDescriptor.addElement("Kartenmaterial", false);
        pluginGeneratedSerialDescriptor.addElement("SeehoeheMinName", false);
        pluginGeneratedSerialDescriptor.addElement("SeehoeheMaxName", false);
        pluginGeneratedSerialDescriptor.addElement("OeffentlicheTransporte", false);
        pluginGeneratedSerialDescriptor.addElement("Parken", false);
        pluginGeneratedSerialDescriptor.addElement("InfoTelefon", false);
        pluginGeneratedSerialDescriptor.addElement("ErlebniswertAnmerkung", false);
        pluginGeneratedSerialDescriptor.addElement("TechnikAnmerkung", false);
        pluginGeneratedSerialDescriptor.addElement("LandschaftAnmerkung", false);
        pluginGeneratedSerialDescriptor.addElement("RastEinkehr", false);
        pluginGeneratedSerialDescriptor.addElement("Sicherheitshinweise", false);
        pluginGeneratedSerialDescriptor.addElement("Tipps", false);
        pluginGeneratedSerialDescriptor.addElement("Zusatzinfos", false);
        // Published only after all 24 elements have been added.
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
