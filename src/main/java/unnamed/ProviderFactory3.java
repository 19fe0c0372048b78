/*
 * Produces one of a set of objects chosen by the kind byte given at construction; most are kotlinx
 * serializers for lists, enums and named types. invoke switches on kind on every call and builds a
 * new object for most kinds, while a few return a companion serializer or Boolean.TRUE. Kind 1
 * throws instead of returning, and every kind outside 0 to 28 falls through to the track point
 * list serializer.
 */
package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.EnumsKt;
import com.brinefen.shared.touren.impl.database.TourenDatabase_Impl;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory3 implements Function0 {
    /**
     * Selects the branch in invoke. As a byte it ranges from -128 to 127, and only 0 to 28 have
     * their own case.
     */
    public final byte kind;

    /**
     * Sets kind to 6, so invoke returns an ActivitySyncStateMapper built with byte 18.
     */
    public ProviderFactory3(TourenDatabase_Impl impl) {
        kind = 6;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // List elements may be null, because the item serializer is wrapped by
                // NullableSerializers.nullable before it goes into the list.
                return new ArrayListSerializer(NullableSerializers.nullable(OptionalItemSerializer.INSTANCE));
            case 1:
                // Kind 1 never yields a value; every invoke of it throws IllegalStateException.
                throw new IllegalStateException("No TourTypeConverter provided");
            case 2:
                return new ArrayListSerializer(Category2.Companion.serializer());
            case 3:
                return new ArrayListSerializer(MapItemSerializer.INSTANCE);
            case 4:
                return new NamedSerializer("com.brinefen.tour.network.impl.v2.response.TourWebcamsResponse.ViewingDirection", CompassDirectionDto.values());
            case 5:
                return new NamedSerializer("com.brinefen.tour.network.impl.v2.response.TourWebcamsResponse.WebcamType", WaypointTypeDto.values());
            case 6:
                return new ActivitySyncStateMapper((byte) 18);
            case 7:
                return new ArrayListSerializer(LongSerializer.INSTANCE);
            case 8:
                return new ArrayListSerializer(SportItemSerializer.INSTANCE);
            case 9:
                // The name and annotation arrays line up with values() by position, so reordering
                // the enum constants would attach each name to a different constant. Every
                // annotation row here is null.
                return EnumsKt.createMarkedEnumSerializer("com.brinefen.shared.maps.impl.trackstyle.dto.TrackColorDto", TrackColorDto.values(), new String[]{"blue", "magenta", "yellow", "red", "turquoise"}, new Annotation[][]{null, null, null, null, null});
            case 10:
                return EnumsKt.createMarkedEnumSerializer("com.brinefen.shared.maps.impl.trackstyle.dto.TrackOpacityDto", TrackOpacityDto.values(), new String[]{"transparent", "default", "opaque"}, new Annotation[][]{null, null, null});
            case 11:
                // Kinds 11 to 13 return the enum companions' own serializers rather than building
                // one here.
                return TrackOpacityDto.Companion.serializer();
            case 12:
                return TrackWidthDto.Companion.serializer();
            case 13:
                return TrackColorDto.Companion.serializer();
            case 14:
                // Unlike the other three, the fourth constant is given no name in the array.
                return EnumsKt.createMarkedEnumSerializer("com.brinefen.shared.touren.impl.activity.network.model.TrackTypePredictionDto", Prediction.values(), new String[]{"skiing", "hiking", "biking", null}, new Annotation[][]{null, null, null, null});
            case 15:
                return EnumsKt.createMarkedEnumSerializer("com.brinefen.shared.maps.impl.trackstyle.dto.TrackWidthDto", TrackWidthDto.values(), new String[]{"small", "default", "large"}, new Annotation[][]{null, null, null});
            case 16:
                // Not a serializer: the result type differs by kind, so callers must cast for the
                // kind they asked for.
                return Boolean.TRUE;
            case 17:
                // Kinds 17 to 19 all build the same kind of list serializer, each a new instance
                // per call.
                return new ArrayListSerializer(StringItemSerializer.INSTANCE);
            case 18:
                return new ArrayListSerializer(StringItemSerializer.INSTANCE);
            case 19:
                return new ArrayListSerializer(StringItemSerializer.INSTANCE);
            case 20:
                return new NamedSerializer("com.brinefen.shared.tracking.impl.data.trackingStatus.TrackingStatusEntity.Idle", IdleTrackingStatus.INSTANCE, new Annotation[0]);
            case 21:
                // Passes the same fifteen TypographyStyles fields twice, in the same order, which
                // makes thirty arguments.
                return new ProviderScope(TypographyStyles.displayLarge, TypographyStyles.displayMedium, TypographyStyles.displaySmall, TypographyStyles.headlineLarge, TypographyStyles.headlineMedium, TypographyStyles.headlineSmall, TypographyStyles.titleLarge, TypographyStyles.titleMedium, TypographyStyles.titleSmall, TypographyStyles.bodyLarge, TypographyStyles.bodyMedium, TypographyStyles.bodySmall, TypographyStyles.labelLarge, TypographyStyles.labelMedium, TypographyStyles.labelSmall, TypographyStyles.displayLarge, TypographyStyles.displayMedium, TypographyStyles.displaySmall, TypographyStyles.headlineLarge, TypographyStyles.headlineMedium, TypographyStyles.headlineSmall, TypographyStyles.titleLarge, TypographyStyles.titleMedium, TypographyStyles.titleSmall, TypographyStyles.bodyLarge, TypographyStyles.bodyMedium, TypographyStyles.bodySmall, TypographyStyles.labelLarge, TypographyStyles.labelMedium, TypographyStyles.labelSmall);
            case 22:
                return new ArrayListSerializer(UpdateProfileErrorSerializer.INSTANCE);
            case 23:
                return new ArrayListSerializer(UpdateProfileErrorSerializer.INSTANCE);
            case 24:
                return new ArrayListSerializer(UpdateProfileErrorSerializer.INSTANCE);
            case 25:
                return new ArrayListSerializer(WeatherItemSerializer.INSTANCE);
            case 26:
                return new ArrayListSerializer(TextItemSerializer.INSTANCE);
            case 27:
                return new ArrayListSerializer(DoubleSerializer2.INSTANCE);
            case 28:
                return new ArrayListSerializer(LabelItemSerializer.INSTANCE);
        }
        // Reached by kinds 29 through 127 and by every negative kind.
        return new ArrayListSerializer(TrackPointSerializer.INSTANCE);
    }

    /**
     * Any byte is accepted; a value without its own case takes the default branch.
     */
    public ProviderFactory3(byte kind) {
        this.kind = kind;
    }
}
