/*
 * No-argument factory whose invoke returns one of many unrelated values, chosen by the index byte
 * fixed at construction. The values include dp sizes, Unit, list and entity serializers,
 * date-pattern formatters, a random provider, zero pairs and null, and one index throws instead.
 * Because the index is final, an instance always takes the same branch, so callers choose its
 * behaviour only through the byte they pass. Bytes outside 0 to 28, including negative ones, reach
 * the default branch.
 */
package unnamed;

import kotlin.random.PlatformRandom;
import coil3.util.IntPair;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElementSerializer;
import androidx.compose.ui.unit.Dp;

public final class ValueFactory implements Function0 {
    /**
     * Selects the branch taken by invoke for this instance's whole life.
     */
    public final byte index;

    public ValueFactory(byte b) {
        this.index = b;
    }

    public ValueFactory(ConfigHolder configHolder, byte b) {
        this.index = b;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                // Unlisted indexes return FallbackValues.defaultValue; reading
                // DefaultsRegistry.instance first makes sure its class is initialised.
                DefaultsEntry defaultsEntry = DefaultsRegistry.instance;
                return FallbackValues.defaultValue;
            }
            case 28: {
                // Indexes 17, 27 and 28 return null, so callers of those must accept a null
                // result.
                return null;
            }
            case 27: {
                return null;
            }
            case 26: {
                // Index 26 never yields a value: every call fails with this IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 25: {
                return Boolean.FALSE;
            }
            case 24: {
                return new AccentColor();
            }
            case 23: {
                // Indexes 23 and 0 box dp sizes of 16 and 48.
                return DpValues.box(16.0F);
            }
            case 22: {
                // The color scheme is set first, options 3 and 4 are applied next, and typography
                // is set last, just before build.
                SectionBuilder sectionBuilder = new SectionBuilder(new BuilderConfig((byte) 1));
                sectionBuilder.setColorScheme((ColorScheme2) ThemeLazy.lazy.getValue());
                SinkExtensions.applyOptions(sectionBuilder, new Function1[]{new SectionOption((byte) 3)}, new SectionOption((byte) 4));
                sectionBuilder.setTypography((Typography) TypographyLazy.lazy.getValue());
                return new SectionFormatter(sectionBuilder.build());
            }
            case 21: {
                // Index 21 appends year, month and day back to back, whereas index 20 puts a '-'
                // between each pair of fields.
                PatternBuilder patternBuilder = new PatternBuilder(new BuilderConfig((byte) 1));
                DateFieldAppender.YEAR_MONTH.appendYear(patternBuilder);
                DateFieldAppender.YEAR_MONTH.appendMonth(patternBuilder);
                DateFieldAppender.DAY.appendDay(patternBuilder);
                return new PatternFormatter(patternBuilder.build());
            }
            case 20: {
                PatternBuilder patternBuilder = new PatternBuilder(new BuilderConfig((byte) 1));
                DateFieldAppender.YEAR_MONTH.appendYear(patternBuilder);
                SinkExtensions.appendChar(patternBuilder, '-');
                DateFieldAppender.YEAR_MONTH.appendMonth(patternBuilder);
                SinkExtensions.appendChar(patternBuilder, '-');
                DateFieldAppender.DAY.appendDay(patternBuilder);
                return new PatternFormatter(patternBuilder.build());
            }
            case 19: {
                return coil3.compose.f.a;
            }
            case 18: {
                return DefaultHolder.INSTANCE;
            }
            case 17: {
                return null;
            }
            case 16: {
                // Indexes 14 to 16 wrap an element serializer in ArrayListSerializer to handle
                // lists of that element.
                return new ArrayListSerializer(JsonElementSerializer.INSTANCE);
            }
            case 15: {
                return new ArrayListSerializer(LiveStatisticField.Companion.serializer());
            }
            case 14: {
                return new ArrayListSerializer(PresetPageEntitySerializer.INSTANCE);
            }
            case 13: {
                return SummaryEntity.Companion.serializer();
            }
            case 12: {
                return StatisticEntity.Companion.serializer();
            }
            case 11: {
                // The 17 serial names match LiveStatisticField.values() by position, so the two
                // must keep the same order; no constant carries annotations.
                return EnumsKt.createMarkedEnumSerializer("com.brinefen.shared.tracking.impl.data.liveStatistics.LiveStatisticEntity", LiveStatisticField.values(),
                        new String[]{"duration", "distance", "ascent", "descent", "ascentPerHour", "altitude",
                        "altitudeMin", "altitudeMax", "altitudeDelta", "heartRate", "cadence", "power", "speed",
                        "speedMax", "pace", "calories", "gpsQuality"},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null});
            }
            case 10: {
                // Indexes 9 and 10 return zero pairs, one as IntPair and one as IntCoordinates.
                return new IntPair(0, 0);
            }
            case 9: {
                return new IntCoordinates(0, 0);
            }
            case 8: {
                return JsonElementSerializer.d();
            }
            case 7: {
                return JsonElementSerializer.e();
            }
            case 6: {
                return JsonElementSerializer.b();
            }
            case 5: {
                return JsonElementSerializer.a();
            }
            case 4: {
                return JsonElementSerializer.c();
            }
            case 3: {
                LazyValue lazyValue = LazyHolder.instance;
                PlatformRandom platformRandom = RandomHolder.random;
                // Every call creates a new SeededSecureRandom2 over the shared PlatformRandom and
                // wraps it in a new provider.
                SeededSecureRandom2 seededSecureRandom = new SeededSecureRandom2(platformRandom);
                return new SecureRandomProvider(seededSecureRandom);
            }
            case 2: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 0: {
                return DpValues.box(48.0F);
            }
        }
    }
}
