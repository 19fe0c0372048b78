/*
 * Holds a tour's translated texts. The constructor takes a bitmask of the fields that were read
 * together with every value, and rejects the object unless each expected field was read. The
 * Companion hands kotlinx.serialization its serializer.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** The translated texts of a tour; every field is required but may be null. */
public final class TourTranslationResponse {
    /** Where kotlinx.serialization looks for a class's serializer (its Companion's serializer()), as for a Kotlin class. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final kotlinx.serialization.KSerializer<TourTranslationResponse> serializer() {
            // Returns the shared TourTranslationSerializer instance, cast to the typed serializer
            // that this class's lookup expects.
            return (kotlinx.serialization.KSerializer<TourTranslationResponse>) TourTranslationSerializer.INSTANCE;
        }
    }

    public final String alternatives;
    public final String arrival;
    public final String shortDescription;
    public final String description;
    public final String startPointDescription;
    public final String routeDescription;
    public final String title;
    public final String startPoint;
    public final String endPoint;
    public final String equipment;
    public final String literature;
    public final String mapMaterial;
    public final String minAltitudeName;
    public final String maxAltitudeName;
    public final String publicTransport;
    public final String parking;
    public final String infoPhone;
    public final String experienceNote;
    public final String techNote;
    public final String landscapeNote;
    public final String restStops;
    public final String safetyNotes;
    public final String tips;
    public final String additionalInfo;

    /**
     * Each bit of seen marks one field as present in the input.
     */
    public TourTranslationResponse(int seen, String alternatives, String arrival, String shortDescription, String description, String startPointDescription, String routeDescription, String title, String startPoint, String endPoint, String equipment, String literature, String mapMaterial, String minAltitudeName, String maxAltitudeName, String publicTransport, String parking, String infoPhone, String experienceNote, String techNote, String landscapeNote, String restStops, String safetyNotes, String tips, String additionalInfo) {
        // Any clear bit within the mask makes throwMissingFieldException throw before any field is
        // assigned, and it names the missing fields from the serializer's descriptor. Bits outside
        // the mask are ignored.
        if ((seen & 16777215) != 16777215) {
            PluginExceptionsKt.throwMissingFieldException(seen, 16777215, TourTranslationSerializer.INSTANCE.getDescriptor());
        }
        // Values are stored as given, with no trimming or defaults, so a null argument stays a
        // null field.
        this.alternatives = alternatives;
        this.arrival = arrival;
        this.shortDescription = shortDescription;
        this.description = description;
        this.startPointDescription = startPointDescription;
        this.routeDescription = routeDescription;
        this.title = title;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.equipment = equipment;
        this.literature = literature;
        this.mapMaterial = mapMaterial;
        this.minAltitudeName = minAltitudeName;
        this.maxAltitudeName = maxAltitudeName;
        this.publicTransport = publicTransport;
        this.parking = parking;
        this.infoPhone = infoPhone;
        this.experienceNote = experienceNote;
        this.techNote = techNote;
        this.landscapeNote = landscapeNote;
        this.restStops = restStops;
        this.safetyNotes = safetyNotes;
        this.tips = tips;
        this.additionalInfo = additionalInfo;
    }
}
