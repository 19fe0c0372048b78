/*
 * Builds the kotlinx polymorphic serializer for the sealed BodySectionDto hierarchy, pairing five
 * subclasses with their serializers.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

public final class BodySectionDtoSerializers {
    public static final BodySectionDtoSerializers INSTANCE = new BodySectionDtoSerializers();

    public final KSerializer<BodySectionDto> serializer() {
        // The subclass and serializer arrays are matched by index, so a new subtype needs an entry
        // at the same position in both. The three object subtypes use singleton serializers under
        // their serial names, and a new serializer is built on each call.
        return new SealedSerializer("com.brinefen.shared.billing.impl.paywall.BodySectionDto", KClassFactory.create(BodySectionDto.class), new KClassHandle[]{KClassFactory.create(GenericSection.class), KClassFactory.create(Header.class), KClassFactory.create(RecommendationCard.class), KClassFactory.create(Reviews.class), KClassFactory.create(StatsRow2.class)}, new KSerializer[]{GenericSectionSerializer.INSTANCE, HeaderSerializer.INSTANCE, new SingletonSerializer("recommendation_card", RecommendationCard.INSTANCE, new Annotation[0]), new SingletonSerializer("reviews", Reviews.INSTANCE, new Annotation[0]), new SingletonSerializer("stats_row", StatsRow2.INSTANCE, new Annotation[0])}, new Annotation[0]);
    }
}
