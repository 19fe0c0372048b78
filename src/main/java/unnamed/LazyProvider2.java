/*
 * Supplies one object per key byte, built when invoke is called: kotlinx serializers for
 * envelopes, lists and marked enums, Compose snapshot states, a paint, a date format, a dispatcher
 * and DataStore preference entries. invoke switches on the key, and which object each key yields
 * is fixed by that switch. Most branches construct a new object per call, while a few return an
 * object obtained from elsewhere.
 */
package unnamed;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import android.graphics.Paint;

import com.brinefen.shared.billing.ui.data.PaywallOffer;

import java.lang.annotation.Annotation;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.datastore.preferences.core.Preferences;

public final class LazyProvider2 implements Function0 {
    /**
     * Selects the switch branch, and any key above 28 or any negative byte falls to the default
     * branch.
     */
    public final byte $key;

    public LazyProvider2(byte i) {
        this.$key = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$key) {
            case 0:
                // Keys 0, 2 and 5 differ only in the first serializer given to Envelope2, and each
                // pairs it with LongSerializer.
                return Envelope2.Companion.serializer(DoubleSerializer2.INSTANCE, LongSerializer.INSTANCE);
            case 1:
                return new ArrayListSerializer(c87.a);
            case 2:
                return Envelope2.Companion.serializer(d0j.a, LongSerializer.INSTANCE);
            case 3:
                return new ArrayListSerializer(nxc.a);
            case 4:
                return new ArrayListSerializer(FloatSerializer2.INSTANCE);
            case 5:
                return Envelope2.Companion.serializer(ToursFolderResponseSerializer.INSTANCE, LongSerializer.INSTANCE);
            case 6:
                return new RouteCache();
            case 7:
                return new ItemListAdapter();
            case 8:
                // The ten serial names map by position onto PageLayout.values(), so the enum's
                // order and count must match this array. The null entries carry no per-constant
                // annotations.
                return EnumsKt.createMarkedEnumSerializer("com.brinefen.shared.tracking.impl.data.liveStatistics.PageLayoutEntity", PageLayout.values(), new String[]{"single", "twoVertical", "twoHorizontal", "threeHorizontal", "twoByTwo", "threeByTwo", "threeByThree", "fourByTwo", "threeLeftFull", "threeRightFull"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null});
            case 9:
                return PaywallOffer.Companion.serializer();
            case 10:
                return new ArrayListSerializer(jdd.a);
            case 11:
                return new ArrayListSerializer(LongSerializer.INSTANCE);
            case 12:
                // Keys 12 and 14 return a new snapshot state on each call, starting at null and at
                // true. With structural equality, writing an equal value is not treated as a
                // change.
                return SnapshotStateKt.mutableStateOf((Object) null, SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                // Locale.US keeps the digits and separators independent of the device locale, and
                // SimpleDateFormat instances are not thread-safe.
                return new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);
            case 14:
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                // Flag value 1 is Paint.ANTI_ALIAS_FLAG, and the round join and cap only take
                // effect if the style is later set to stroke.
                Paint paint = new Paint(1);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                return paint;
            case 16:
                // Nests one ArrayListSerializer in another for a list of lists.
                return new ArrayListSerializer(new ArrayListSerializer(a35.a));
            case 17:
                return DefaultDispatcher.dispatcher;
            case 18:
                // "private" and "public" map by position onto PoiVisibility.values(), so the enum
                // order must match.
                return EnumsKt.createMarkedEnumSerializer("com.brinefen.tour.network.impl.v2.response.component.PoiResponse.VisibilityResponse", PoiVisibility.values(), new String[]{"private", "public"}, new Annotation[][]{null, null});
            case 19:
                return new ArrayListSerializer(PrivatePoiResponse.Companion.serializer());
            case 20:
                return new ArrayListSerializer(LongSerializer.INSTANCE);
            case 21:
                return new ArrayListSerializer(DateSerializer.INSTANCE);
            case 22:
                return new ArrayListSerializer(PrecipitationForecastDtoSerializer.INSTANCE);
            case 23:
                // Keys 23 through 28 and the default branch each wrap a DataStore Preferences.Key
                // built from the given name, along with a second value of that preference's type.
                return new StringPreference(new Preferences.Key("key_last_app_version"), "");
            case 24:
                return new BooleanPreference(new Preferences.Key("key_weather_radar_auto_loop"), true);
            case 25:
                return new EnumPreference(new Preferences.Key("key_webcam_lines_enum"), ScrollMode.SCROLLABLE, ScrollMode.class);
            case 26:
                return new JsonPreferenceItem(new Preferences.Key("com.brinefen.shared.advertisement.advertisement"), new AdConfig(null, 0, 0, 0, null, null));
            case 27:
                return new EnumPreference(new Preferences.Key("key_weather_radar_play_speed"), PlaybackSpeed.MEDIUM, PlaybackSpeed.class);
            case 28:
                return new EnumPreference(new Preferences.Key("key_weather_radar_play_speed"), PlaybackSpeed.MEDIUM, PlaybackSpeed.class);
            default:
                // Every key not matched above, not just 29, yields this LongPreference, whose
                // second argument is Duration2.of(0, 0).value.
                return new LongPreference(new Preferences.Key("key_legacy_weather_updated_at"), Duration2.of(0L, 0L).value);
        }
    }
}
