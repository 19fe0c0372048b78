/*
 * Function0 whose invoke returns a value chosen by the byte kind: enum and object serializers,
 * companion serializers, a list serializer, a palette, or a fixed int map. Kinds 17 to 28, and any
 * value without its own case such as 0, 8, 9 or 14, return Unit.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import java.lang.annotation.Annotation;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazySerializerFactory
implements Function0 {
    public final byte kind;

    public LazySerializerFactory(byte by) {
        this.kind = by;
    }

    @Override
    public final Object invoke() {
        // Kinds 4, 7 and 11 construct a new serializer on every invoke, so a caller that wants one
        // instance has to keep the result.
        switch (this.kind) {
            case 28: 
            default: {
                return Unit.INSTANCE;
            }
            case 27: {
                return Unit.INSTANCE;
            }
            case 26: {
                return Unit.INSTANCE;
            }
            case 25: {
                return Unit.INSTANCE;
            }
            case 24: {
                return Unit.INSTANCE;
            }
            case 23: {
                return Unit.INSTANCE;
            }
            case 22: {
                return Unit.INSTANCE;
            }
            case 21: {
                return Unit.INSTANCE;
            }
            case 20: {
                return Unit.INSTANCE;
            }
            case 19: {
                return Unit.INSTANCE;
            }
            case 18: {
                return Unit.INSTANCE;
            }
            case 17: {
                return Unit.INSTANCE;
            }
            case 16: {
                // All twenty long arguments are 0L; only the two trailing ints are non-zero.
                return ColorPalettes.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            }
            case 15: {
                // The serial-name and annotation arrays are passed alongside values(), so their
                // length and order have to track the enum's constants.
                return EnumSerializers.create("com.brinefen.shared.billing.impl.paywall.CloseButtonDto.VisibilityDto", CloseButtonVisibility.values(), new String[]{"clearly", "poorly"}, new Annotation[][]{null, null});
            }
            case 13: {
                // Kinds 13 and 15 both concern CloseButtonVisibility: 15 builds the enum
                // serializer directly, while 13 asks the companion for one.
                return CloseButtonVisibility.Companion.serializer();
            }
            case 12: {
                return Side.Companion.serializer();
            }
            case 11: {
                return new ArrayListSerializer(ItemSerializer.INSTANCE);
            }
            case 10: {
                // Keys 1 to 5 and 7 to 10 map to fixed ints. Key 6 has no entry, so a get(6) on
                // this map returns null.
                return MapsKt.mapOf(new Pair[]{new Pair<Integer, Integer>(1, 2131231617), new Pair<Integer, Integer>(2, 2131231619), new Pair<Integer, Integer>(3, 2131231620), new Pair<Integer, Integer>(4, 2131231621), new Pair<Integer, Integer>(5, 2131231622), new Pair<Integer, Integer>(7, 2131231623), new Pair<Integer, Integer>(8, 2131231624), new Pair<Integer, Integer>(9, 2131231625), new Pair<Integer, Integer>(10, 2131231618)});
            }
            case 7: {
                // Both object serializers, for kinds 4 and 7, carry an empty annotation array.
                return new SingletonSerializer("recommendation_card", RecommendationCard.INSTANCE, new Annotation[0]);
            }
            case 6: {
                return EnumSerializers.create("com.brinefen.shared.billing.impl.paywall.BodySectionDto.Header.StyleDto.Header2.SeasonDto", HeaderSeason.values(), new String[]{"summer", "winter"}, new Annotation[][]{null, null});
            }
            case 5: {
                return HeaderSeason.Companion.serializer();
            }
            case 4: {
                return new SingletonSerializer("classic", ClassicStyle.INSTANCE, new Annotation[0]);
            }
            case 3: {
                return HeaderStyle.Companion.serializer();
            }
            case 2: {
                // FeatureListStyle gets three serial names and three null annotation slots, one
                // for each name.
                return EnumSerializers.create("com.brinefen.shared.billing.impl.paywall.BodySectionDto.FeatureList.Style", FeatureListStyle.values(), new String[]{"minimal", "detailed", "detailed_expandable"}, new Annotation[][]{null, null, null});
            }
            case 1: {
                return FeatureListStyle.Companion.serializer();
            }
        }
    }
}
