/*
 * Converts CellularReception values to and from a two-field structure of strings with
 * kotlinx.serialization. The static descriptor fixes the field order as type, then quality, and
 * both serialize and deserialize address fields by those indices. Encoding writes each value as
 * the name returned by ThrowableUtils. Decoding reads the names back and scans ContentType.ALL or
 * QualityLevel.ALL for the entry with that name. A value is built only when both fields are
 * decoded and matched.
 */
package unnamed;

import java.util.Iterator;

import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CellularReceptionSerializer implements KSerializer {

    public static final CellularReceptionSerializer INSTANCE = new CellularReceptionSerializer();
    public static final BuiltSerialDescriptor descriptor;

    static {
        SerialDescriptor[] typeParameters = new SerialDescriptor[0];
        BuiltSerialDescriptor built = null;
        if (!StringsKt.isBlank("CellularReception")) {
            DescriptorBuilder builder = new DescriptorBuilder("CellularReception");
            EmptyAnnotations annotations = EmptyAnnotations.INSTANCE;
            TextSerializer textSerializer = TextSerializer.INSTANCE;
            TextDescriptor stringDescriptor = TextSerializer.descriptor;
            // "T" holds the reception type, "Q" its quality
            builder.element("T", stringDescriptor, annotations, false);
            // The order of the element calls fixes the indices: T is index 0 and Q is index 1.
            // deserialize and serialize both hard-code these indices.
            builder.element("Q", stringDescriptor, annotations, false);
            // The element count comes from the builder, so it is 2 after the two element calls,
            // and the type-parameter list is empty.
            built = new BuiltSerialDescriptor("CellularReception", ClassStructureKind.INSTANCE,
                    builder.elementNames.size(), ArrayHelpers.toList(typeParameters), builder);
        } else {
            Logger3.fail("Blank serial names are prohibited");
        }
        descriptor = built;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        BuiltSerialDescriptor desc = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(desc);

        ContentType type;
        QualityLevel quality = null;

        type = null;

        while (true) {
            // Fields may arrive in any order. The loop ends when the decoder returns -1, and a
            // field seen twice keeps its last decoded value.
            int index = structureDecoder.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                String typeName = structureDecoder.decodeStringElement(desc, index);
                // Linear search in which the first ContentType whose name equals the decoded
                // string wins. If no name matches, type stays null and the required-field check
                // below fails.
                Iterator typeIterator = ContentType.ALL.iterator();
                while (true) {
                    // Resetting type on every step means a failed search also discards a type
                    // matched by an earlier T field.
                    type = null;
                    if (!typeIterator.hasNext()) {
                        break;
                    }
                    Object candidate = typeIterator.next();
                    if (ThrowableUtils.typeName(((ContentType) candidate)).equals(typeName)) {
                        type = (ContentType) candidate;
                        break;
                    }
                }
            }
            else {
                if (index == 1) {

                    String qualityName = structureDecoder.decodeStringElement(desc, 1);
                    // Quality uses the same first-match search over QualityLevel.ALL.
                    Iterator qualityIterator = QualityLevel.ALL.iterator();

                    while (true) {
                        quality = null;
                        if (!qualityIterator.hasNext()) {
                            break;
                        }
                        Object candidate = qualityIterator.next();
                        if (ThrowableUtils.qualityName(((QualityLevel) candidate)).equals(qualityName)) {
                            quality = (QualityLevel) candidate;

                            break;
                        }
                    }
                }
                else {

                    ThrowUtils.throwUnexpectedIndex(index, "Unexpected index: ");
                    return null;
                }
            }
        }

        // A missing field and an unmatched name both leave null here. For example, input carrying
        // only T ends at this failure.
        if (type == null || quality == null) {

            Logger3.fail("type and quality fields are required");

            return null;
        }

        CellularReception source = new CellularReception(type, quality);
        structureDecoder.endStructure(desc);

        return source;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast runs before the null test, so an argument of another type throws
        // ClassCastException, while null is written with encodeNull.
        CellularReception source = (CellularReception) value;
        if (source == null) {
            encoder.encodeNull();
            return;
        }

        BuiltSerialDescriptor desc = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(desc);

        // These names come from the same functions that deserialize compares against, so a written
        // value reads back to the first entry in ALL with that name.
        structureEncoder.encodeStringElement(desc, 0, ThrowableUtils.typeName(source.type));
        structureEncoder.encodeStringElement(desc, 1, ThrowableUtils.qualityName(source.quality));
        structureEncoder.endStructure(desc);
    }
}
