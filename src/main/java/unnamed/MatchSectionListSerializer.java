/*
 * Converts a JSON array of match sections to and from a List of MatchSection. Reading picks each
 * element's concrete serializer from its "itemType" field, and writing picks it from the element's
 * runtime class. Reading is lenient: elements with a missing or unrecognised itemType, or whose
 * decoding throws, are logged through Timber and dropped, and the remaining sections keep their
 * input order. Both directions work only with kotlinx Json encoders and decoders, because they go
 * through JsonElement trees.
 */
package unnamed;

import kotlinx.serialization.internal.ListLikeDescriptor;
import java.util.ArrayList;
import java.util.List;

import kotlin.Result;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonPrimitive;

import timber.log.Timber;

public final class MatchSectionListSerializer implements KSerializer {
    public static final MatchSectionListSerializer INSTANCE = new MatchSectionListSerializer();
    public static final ListLikeDescriptor descriptor;

    static {
        SerialDescriptor elementDescriptor = MatchSection.Companion.serializer().getDescriptor();
        // Describes the value as a list whose element descriptor is the one from MatchSection's
        // own serializer.
        descriptor = new ListLikeDescriptor(elementDescriptor, false);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        if (decoder instanceof JsonDecoder) {
            // Reads the whole value as one JsonElement; getJsonArray throws if it is not an array,
            // so non-array input fails the whole call rather than a single element.
            Iterable<JsonElement> jsonArray = JsonElementKt.getJsonArray(((JsonDecoder)decoder).decodeJsonElement());
            ArrayList arrayList = new ArrayList();
            for (JsonElement element : jsonArray) {
                // Each element must be a JSON object, otherwise getJsonObject throws here, outside
                // the per-element try, and the whole decode fails.
                JsonElement itemTypeElement = JsonElementKt.getJsonObject(element).get("itemType");
                JsonPrimitive jsonPrimitive;
                String itemType;
                if (itemTypeElement != null && (jsonPrimitive = JsonElementKt.getJsonPrimitive(itemTypeElement)) != null) {
                    // contentOrNull gives null for a JSON null, and such an element then takes the
                    // unknown-itemType branch.
                    itemType = JsonElementKt.getContentOrNull(jsonPrimitive);
                } else {
                    itemType = null;
                }
                op4 serializer = null;
                if (itemType != null) {
                    // Matching is case-sensitive: contwisePoi maps to PoiGroup, poi to
                    // SegmentGroupDto, webcam to WaypointGroupDto and tour to TrackGroupDto, while
                    // activity, osm and userPhoto map to the DTOs of the same name.
                    switch (itemType) {
                        case "contwisePoi":
                            serializer = (op4)PoiGroup.Companion.serializer();
                            break;
                        case "activity":
                            serializer = (op4)ActivityGroupDto.Companion.serializer();
                            break;
                        case "webcam":
                            serializer = (op4)WaypointGroupDto.Companion.serializer();
                            break;
                        case "osm":
                            serializer = (op4)OsmGroupDto.Companion.serializer();
                            break;
                        case "poi":
                            serializer = (op4)SegmentGroupDto.Companion.serializer();
                            break;
                        case "tour":
                            serializer = (op4)TrackGroupDto.Companion.serializer();
                            break;
                        case "userPhoto":
                            serializer = (op4)UserPhotoGroupDto.Companion.serializer();
                            break;
                        default:
                            break;
                    }
                }
                MatchSection matchSection;
                if (serializer != null) {
                    Object result;
                    // Any Throwable from decoding is caught and boxed as a failure, so one bad
                    // section does not abort the rest of the list.
                    try {
                        result = (MatchSection)((JsonDecoder)decoder).getJson().decodeFromJsonElement(serializer, element);
                    }
                    catch (Throwable throwable) {
                        result = k11.g(throwable);
                    }
                    // A failure is logged together with its itemType and then replaced by null,
                    // which keeps it out of the list; for example, a "tour" element that
                    // TrackGroupDto's serializer rejects is skipped.
                    Throwable exception = ResultBoxing.resultExceptionOrNull(result);
                    if (exception != null) {
                        Timber.Forest.e(exception, fb3.i("Skipping unparsable \"", itemType, "\" match section"));
                    }
                    if (ResultBoxing.resultIsFailure(result)) {
                        result = null;
                    }
                    matchSection = (MatchSection)result;
                } else {
                    // A null or unknown itemType only produces a warning and never throws.
                    Timber.Forest.w(fb3.i("Skipping match section with unknown itemType \"", itemType, "\""));
                    matchSection = null;
                }
                if (matchSection != null) {
                    arrayList.add(matchSection);
                }
            }
            return arrayList;
        }
        // Decoders other than Json are rejected through AlignmentBias.throwIllegalArgumentMessage.
        AlignmentBias.throwIllegalArgumentMessage("This deserializer can only be used with Json");
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        Iterable iterable = (List)object;
        encoder.getClass();
        iterable.getClass();
        if (encoder instanceof JsonEncoder) {
            // This is only an initial capacity taken from the input, and the list grows as needed.
            ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
            for (MatchSection matchSection : (Iterable<MatchSection>)iterable) {
                JsonElement jsonElement;
                // The serializer is chosen by runtime class, checked in this order; a MatchSection
                // of any other class goes to Unreachable.throwUnsupported and nothing is written.
                if (matchSection instanceof WaypointGroupDto) {
                    jsonElement = ((JsonEncoder)encoder).getJson().encodeToJsonElement((fvg)WaypointGroupDto.Companion.serializer(), matchSection);
                } else if (matchSection instanceof TrackGroupDto) {
                    jsonElement = ((JsonEncoder)encoder).getJson().encodeToJsonElement((fvg)TrackGroupDto.Companion.serializer(), matchSection);
                } else if (matchSection instanceof PoiGroup) {
                    jsonElement = ((JsonEncoder)encoder).getJson().encodeToJsonElement((fvg)PoiGroup.Companion.serializer(), matchSection);
                } else if (matchSection instanceof SegmentGroupDto) {
                    jsonElement = ((JsonEncoder)encoder).getJson().encodeToJsonElement((fvg)SegmentGroupDto.Companion.serializer(), matchSection);
                } else if (matchSection instanceof ActivityGroupDto) {
                    jsonElement = ((JsonEncoder)encoder).getJson().encodeToJsonElement((fvg)ActivityGroupDto.Companion.serializer(), matchSection);
                } else if (matchSection instanceof OsmGroupDto) {
                    jsonElement = ((JsonEncoder)encoder).getJson().encodeToJsonElement((fvg)OsmGroupDto.Companion.serializer(), matchSection);
                } else {
                    if (!(matchSection instanceof UserPhotoGroupDto)) {
                        Unreachable.throwUnsupported();
                        return;
                    }
                    jsonElement = ((JsonEncoder)encoder).getJson().encodeToJsonElement((fvg)UserPhotoGroupDto.Companion.serializer(), matchSection);
                }
                // Every element is converted before the single JsonArray is emitted, so a failure
                // partway through writes nothing to the encoder.
                arrayList.add(jsonElement);
            }
            ((JsonEncoder)encoder).encodeJsonElement(new JsonArray(arrayList));
            return;
        }
        // Encoders other than Json are rejected in the same way as in deserialize.
        AlignmentBias.throwIllegalArgumentMessage("This serializer can only be used with Json");
    }
}
