/*
 * Converts a branding record (Branding2) to and from any kotlinx.serialization format as twelve
 * nullable elements: a string id, three integers and eight URIs. The static descriptor fixes each
 * element's name and index from 0 to 11, and childSerializers, deserialize and serialize all
 * address elements by those same indexes. So any added, removed or reordered element must be
 * changed in all four places together. Decoding collects the values and a bit mask of the elements
 * it saw, then hands both to the Branding2 constructor. Encoding writes every field in index
 * order, nulls included.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import android.net.Uri;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BrandingStatusSerializer implements GeneratedSerializer {
    /**
     * Single shared instance. It is declared before the static block, and Java runs static
     * initializers in text order, so INSTANCE already exists when the descriptor is built with a
     * reference to it.
     */
    public static final BrandingStatusSerializer INSTANCE = new BrandingStatusSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The final argument 12 is the element count. It must match the number of addElement calls
        // below and the length of the array built in childSerializers.
        final GeneratedDescriptor serialDescriptor = new GeneratedDescriptor("com.brinefen.tour.network.impl.v1.response.GeneralSyncResponse.Status.Branding", INSTANCE, 12);
        // The order of these calls sets each element's index, from 0 for ID to 11 for
        // TrackingUrlStart. The decode switch and the encode calls rely on exactly this numbering.
        serialDescriptor.addElement("ID", false);
        serialDescriptor.addElement("AdInterval", false);
        serialDescriptor.addElement("AdViewTimeout", false);
        serialDescriptor.addElement("BackgroundImage", false);
        serialDescriptor.addElement("BackgroundImage960", false);
        serialDescriptor.addElement("ContentImage", false);
        serialDescriptor.addElement("StartScreenTimeout", false);
        serialDescriptor.addElement("StaticImage", false);
        serialDescriptor.addElement("TargetUrlContent", false);
        serialDescriptor.addElement("TargetUrlStart", false);
        serialDescriptor.addElement("TrackingUrlContent", false);
        serialDescriptor.addElement("TrackingUrlStart", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final KSerializer idSerializer = SerializerUtils.nullable(StringValueSerializer.INSTANCE);
        final IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        final KSerializer adIntervalSerializer = SerializerUtils.nullable(intSerializer);
        final KSerializer adViewTimeoutSerializer = SerializerUtils.nullable(intSerializer);
        final UriSerializer uriSerializer = UriSerializer.INSTANCE;
        return new KSerializer[] { idSerializer, adIntervalSerializer, adViewTimeoutSerializer, SerializerUtils.nullable(uriSerializer), SerializerUtils.nullable(uriSerializer), SerializerUtils.nullable(uriSerializer), SerializerUtils.nullable(intSerializer), SerializerUtils.nullable(uriSerializer), SerializerUtils.nullable(uriSerializer), SerializerUtils.nullable(uriSerializer), SerializerUtils.nullable(uriSerializer), SerializerUtils.nullable(uriSerializer) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        // Two reading strategies share the same local variables; both end at endStructure and the
        // Branding2 constructor.
        final SerialDescriptor descriptor = BrandingStatusSerializer.descriptor;
        final CompositeDecoder structureDecoder = decoder.beginStructure(descriptor);
        // When the decoder reports sequential mode, it promises all elements in index order, so
        // each is read directly without asking for an index.
        final boolean decodeSequentially = structureDecoder.decodeSequentially();
        Uri trackingUrlStart = null;
        String id;
        Uri trackingUrlContent;
        Uri targetUrlStart;
        Uri staticImage;
        Integer startScreenTimeout;
        Uri contentImage;
        Uri backgroundImage;
        Uri targetUrlContent;
        Uri backgroundImage960;
        Integer adViewTimeout;
        Integer adInterval;
        // Bit mask of the elements that were present in the input
        int seenFields;
        if (decodeSequentially) {
            // In sequential mode null is passed as the previous value, because nothing has been
            // read for any element yet.
            id = (String) structureDecoder.decodeNullableSerializableElement(descriptor, 0, StringValueSerializer.INSTANCE, null);
            final IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
            adInterval = (Integer) structureDecoder.decodeNullableSerializableElement(descriptor, 1, intSerializer, null);
            adViewTimeout = (Integer) structureDecoder.decodeNullableSerializableElement(descriptor, 2, intSerializer, null);
            final UriSerializer uriSerializer = UriSerializer.INSTANCE;
            backgroundImage = (Uri) structureDecoder.decodeNullableSerializableElement(descriptor, 3, uriSerializer, null);
            backgroundImage960 = (Uri) structureDecoder.decodeNullableSerializableElement(descriptor, 4, uriSerializer, null);
            contentImage = (Uri) structureDecoder.decodeNullableSerializableElement(descriptor, 5, uriSerializer, null);
            startScreenTimeout = (Integer) structureDecoder.decodeNullableSerializableElement(descriptor, 6, intSerializer, null);
            staticImage = (Uri) structureDecoder.decodeNullableSerializableElement(descriptor, 7, uriSerializer, null);
            targetUrlContent = (Uri) structureDecoder.decodeNullableSerializableElement(descriptor, 8, uriSerializer, null);
            targetUrlStart = (Uri) structureDecoder.decodeNullableSerializableElement(descriptor, 9, uriSerializer, null);
            trackingUrlContent = (Uri) structureDecoder.decodeNullableSerializableElement(descriptor, 10, uriSerializer, null);
            trackingUrlStart = (Uri) structureDecoder.decodeNullableSerializableElement(descriptor, 11, uriSerializer, null);
            // 4095 is 0xFFF, which sets bits 0 to 11, so all twelve elements are recorded as
            // present because this path read each one.
            seenFields = 4095;
        }
        else {
            // Loop flag that stays 1 until decodeElementIndex returns -1 to mark the end of the
            // structure.
            int reading = 1;
            seenFields = 0;
            // Every field starts as null. Elements that never appear stay null, and each decode
            // call gets a defined previous value.
            id = null;
            targetUrlContent = null;
            startScreenTimeout = null;
            contentImage = null;
            staticImage = null;
            targetUrlStart = null;
            trackingUrlContent = null;
            backgroundImage = null;
            backgroundImage960 = null;
            adViewTimeout = null;
            adInterval = null;
            while (reading != 0) {
                final int decodeElementIndex = structureDecoder.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = 0;
                        continue;
                    // Each case decodes one element, passing its current value as the previous
                    // one, and sets bit 1 << index. For example, index 5 (ContentImage) sets 0x20,
                    // and index 11 sets 0x800.
                    case 0:
                        id = (String) structureDecoder.decodeNullableSerializableElement(descriptor, 0, StringValueSerializer.INSTANCE, id);
                        seenFields |= 1;
                        continue;
                    case 1:
                        adInterval = (Integer) structureDecoder.decodeNullableSerializableElement(descriptor, 1, IntValueSerializer.INSTANCE, adInterval);
                        seenFields |= 2;
                        continue;
                    case 2:
                        adViewTimeout = (Integer) structureDecoder.decodeNullableSerializableElement(descriptor, 2, IntValueSerializer.INSTANCE, adViewTimeout);
                        seenFields |= 4;
                        continue;
                    case 3:
                        backgroundImage = (Uri) structureDecoder.decodeNullableSerializableElement(descriptor, 3, UriSerializer.INSTANCE, backgroundImage);
                        seenFields |= 0x8;
                        continue;
                    case 4:
                        backgroundImage960 = (Uri) structureDecoder.decodeNullableSerializableElement(descriptor, 4, UriSerializer.INSTANCE, backgroundImage960);
                        seenFields |= 0x10;
                        continue;
                    case 5:
                        contentImage = (Uri) structureDecoder.decodeNullableSerializableElement(descriptor, 5, UriSerializer.INSTANCE, contentImage);
                        seenFields |= 0x20;
                        continue;
                    case 6:
                        startScreenTimeout = (Integer) structureDecoder.decodeNullableSerializableElement(descriptor, 6, IntValueSerializer.INSTANCE, startScreenTimeout);
                        seenFields |= 0x40;
                        continue;
                    case 7:
                        staticImage = (Uri) structureDecoder.decodeNullableSerializableElement(descriptor, 7, UriSerializer.INSTANCE, staticImage);
                        seenFields |= 0x80;
                        continue;
                    case 8:
                        targetUrlContent = (Uri) structureDecoder.decodeNullableSerializableElement(descriptor, 8, UriSerializer.INSTANCE, targetUrlContent);
                        seenFields |= 0x100;
                        continue;
                    case 9:
                        targetUrlStart = (Uri) structureDecoder.decodeNullableSerializableElement(descriptor, 9, UriSerializer.INSTANCE, targetUrlStart);
                        seenFields |= 0x200;
                        continue;
                    case 10:
                        trackingUrlContent = (Uri) structureDecoder.decodeNullableSerializableElement(descriptor, 10, UriSerializer.INSTANCE, trackingUrlContent);
                        seenFields |= 0x400;
                        continue;
                    case 11:
                        trackingUrlStart = (Uri) structureDecoder.decodeNullableSerializableElement(descriptor, 11, UriSerializer.INSTANCE, trackingUrlStart);
                        seenFields |= 0x800;
                        continue;
                    default:
                        // An index outside 0 to 11 goes to DecodingErrors.unknownIndex. The method
                        // then returns null without reaching endStructure.
                        DecodingErrors.unknownIndex(decodeElementIndex);
                        return null;
                }
            }
        }
        // Reached after either path has finished. Branding2 receives the seen-element mask first,
        // followed by the values in descriptor order.
        structureDecoder.endStructure(descriptor);
        return new Branding2(seenFields, id, adInterval, adViewTimeout, backgroundImage, backgroundImage960, contentImage, startScreenTimeout, staticImage, targetUrlContent, targetUrlStart, trackingUrlContent, trackingUrlStart);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BrandingStatusSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        // The value is cast to Branding2, so any other type throws ClassCastException. All twelve
        // elements are then written in index order between beginStructure and endStructure, each
        // through the same nullable serializer used for decoding.
        final Branding2 branding2 = (Branding2) value;
        final SerialDescriptor descriptor = BrandingStatusSerializer.descriptor;
        final CompositeEncoder structureEncoder = encoder.beginStructure(descriptor);
        structureEncoder.encodeNullableSerializableElement(descriptor, 0, StringValueSerializer.INSTANCE, branding2.id);
        final IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        structureEncoder.encodeNullableSerializableElement(descriptor, 1, intSerializer, branding2.adInterval);
        structureEncoder.encodeNullableSerializableElement(descriptor, 2, intSerializer, branding2.adViewTimeout);
        final UriSerializer uriSerializer = UriSerializer.INSTANCE;
        structureEncoder.encodeNullableSerializableElement(descriptor, 3, uriSerializer, branding2.backgroundImage);
        structureEncoder.encodeNullableSerializableElement(descriptor, 4, uriSerializer, branding2.backgroundImage960);
        structureEncoder.encodeNullableSerializableElement(descriptor, 5, uriSerializer, branding2.contentImage);
        structureEncoder.encodeNullableSerializableElement(descriptor, 6, intSerializer, branding2.startScreenTimeout);
        structureEncoder.encodeNullableSerializableElement(descriptor, 7, uriSerializer, branding2.staticImage);
        structureEncoder.encodeNullableSerializableElement(descriptor, 8, uriSerializer, branding2.targetUrlContent);
        structureEncoder.encodeNullableSerializableElement(descriptor, 9, uriSerializer, branding2.targetUrlStart);
        structureEncoder.encodeNullableSerializableElement(descriptor, 10, uriSerializer, branding2.trackingUrlContent);
        structureEncoder.encodeNullableSerializableElement(descriptor, 11, uriSerializer, branding2.trackingUrlStart);
        structureEncoder.endStructure(descriptor);
    }
}
