/*
 * Factory lambda whose kind byte selects what invoke builds; each call returns a new object. Kinds
 * 0 to 24 produce preference descriptors that pair a DataStore key name with a typed wrapper and
 * its default. The types are booleans, longs, ints, strings, enums, and serialized values such as
 * a region id or lists. Kinds 25 to 28 return serializers, and any kind outside 0 to 28 falls back
 * to SerializedRecord's serializer.
 */
package unnamed;

import kotlinx.serialization.internal.CollectionSerializer;
import kotlin.collections.EmptyList;
import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import androidx.datastore.preferences.core.Preferences;

public final class PreferenceKeyFactory implements Function0 {
    /**
     * Read on every invoke; a value not matched by a case reaches the default branch.
     */
    public final byte kind;

    public PreferenceKeyFactory(byte index) {
        this.kind = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Preferences.Key key = new Preferences.Key("key_show_precipitation_forecast_legend");
                return new BooleanPreference(key, false);
            }
            case 1: {
                Preferences.Key key = new Preferences.Key("key_selected_precipitation_forecast_region");
                return new LongPreference(key, 0L);
            }
            case 2: {
                Preferences.Key key = new Preferences.Key("key_selected_weather_forecast_region");
                RegionId defaultRegion = new RegionId(1L, RegionLevel.COUNTRY);
                // The default region id is 1 at country level, held in a wrapper that records
                // RegionId as the value class.
                return new PreferenceKeyHolder(key, defaultRegion, RegionId.class);
            }
            case 3: {
                Preferences.Key key = new Preferences.Key("key_weather_detail_sections_sort_order");
                // toMutableList copies the shared default order, so changes to the returned list
                // leave SectionOrder.defaults untouched.
                List sections = CollectionsKt.toMutableList(SectionOrder.defaults);
                return new PreferenceKeyHolder(key, sections, List.class);
            }
            case 4: {
                Preferences.Key key = new Preferences.Key("key_migration_version");
                return new IntPreferenceItem(key, 0);
            }
            case 5: {
                Preferences.Key key = new Preferences.Key("key_favorites_synced_at");
                // The default is the stored value of the timestamp that
                // Timestamps.fromEpochSeconds(0, 0) builds.
                long syncedAt = Timestamps.fromEpochSeconds(0L, 0L).value;
                return new LongPreference(key, syncedAt);
            }
            case 6: {
                Preferences.Key key = new Preferences.Key("key_user_uuid");
                // Both string keys here, user id and current location, default to an empty string.
                return new StringPreference(key, "");
            }
            case 7: {
                Preferences.Key key = new Preferences.Key("key_current_location");
                return new StringPreference(key, "");
            }
            case 8: {
                Preferences.Key key = new Preferences.Key("key_compact_view");
                return new BooleanPreference(key, false);
            }
            case 9: {
                Preferences.Key key = new Preferences.Key("key_favorites_ids");
                // Both id-list keys default to the shared EmptyList instance instead of a new
                // list.
                EmptyList emptyList = EmptyList.INSTANCE;
                return new PreferenceKeyHolder(key, emptyList, List.class);
            }
            case 10: {
                Preferences.Key key = new Preferences.Key("key_favorite_legacy_ids");
                EmptyList emptyList = EmptyList.INSTANCE;
                return new PreferenceKeyHolder(key, emptyList, List.class);
            }
            case 11: {
                Preferences.Key key = new Preferences.Key("key_location_based_weather");
                return new BooleanPreference(key, false);
            }
            case 12: {
                Preferences.Key key = new Preferences.Key("key_system_of_units");
                UnitSystem unitSystem = UnitSystem.METRIC;
                // Enum preferences carry their enum class so stored values can be mapped back to
                // constants; the defaults are metric, Celsius and kilometres per hour.
                return new EnumPreference(key, unitSystem, UnitSystem.class);
            }
            case 13: {
                Preferences.Key key = new Preferences.Key("key_temperature_system");
                TemperatureSystem temperatureSystem = TemperatureSystem.CELSIUS;
                return new EnumPreference(key, temperatureSystem, TemperatureSystem.class);
            }
            case 14: {
                Preferences.Key key = new Preferences.Key("key_wind_system");
                WindSystem windSystem = WindSystem.KILOMETER_PER_HOUR;
                return new EnumPreference(key, windSystem, WindSystem.class);
            }
            case 15: {
                Preferences.Key key = new Preferences.Key("key_weather_radar_show_legend");
                return new BooleanPreference(key, false);
            }
            case 16: {
                Preferences.Key key = new Preferences.Key("key_show_five_day_forecast");
                return new BooleanPreference(key, true);
            }
            case 17: {
                Preferences.Key key = new Preferences.Key("key_snow_forecast_period");
                // The snow forecast period is stored as a plain string that defaults to
                // cumulative.
                return new StringPreference(key, "cumulative");
            }
            case 18: {
                Preferences.Key key = new Preferences.Key("key_sun_precipitation_trend");
                return new BooleanPreference(key, true);
            }
            case 19: {
                Preferences.Key key = new Preferences.Key("key_temperature_line");
                return new BooleanPreference(key, true);
            }
            case 20: {
                Preferences.Key key = new Preferences.Key("key_show_snow_line");
                return new BooleanPreference(key, true);
            }
            case 21: {
                Preferences.Key key = new Preferences.Key("key_weather_text");
                WeatherTextPosition textPosition = WeatherTextPosition.BELOW_TABLE;
                return new EnumPreference(key, textPosition, WeatherTextPosition.class);
            }
            case 22: {
                Preferences.Key key = new Preferences.Key("key_webcam_lines");
                // key_webcam_lines holds an int that defaults to 1, while key_webcam_lines_enum
                // holds a WebcamLineMode that defaults to SCROLLABLE; the two are separate keys.
                return new IntPreferenceItem(key, 1);
            }
            case 23: {
                Preferences.Key key = new Preferences.Key("key_webcam_lines_enum");
                WebcamLineMode lineMode = WebcamLineMode.SCROLLABLE;
                return new EnumPreference(key, lineMode, WebcamLineMode.class);
            }
            case 24: {
                Preferences.Key key = new Preferences.Key("key_weather_radar_auto_loop");
                return new BooleanPreference(key, true);
            }
            case 25:
                return SerializedEntry.Companion.serializer();
            case 26: {
                KSerializer<SerializedElement> serializer = SerializedElement.Companion.serializer();
                // Kinds 26 and 28 both wrap an element serializer in a CollectionSerializer built
                // with the same byte argument.
                return new CollectionSerializer(serializer, (byte) 0);
            }
            case 27:
                // The serial names small, medium and large are matched by position to
                // PresetSizeEntity.values(), so reordering either array changes the mapping; none
                // of the three constants carries annotations.
                return EnumSerializers.createEnumSerializer("com.brinefen.shared.tracking.impl.data.liveStatistics.PresetSizeEntity", PresetSizeEntity.values(),
                        new String[]{"small", "medium", "large"}, new Annotation[][]{null, null, null});
            case 28: {
                ElementSerializer elementSerializer = ElementSerializer.INSTANCE;
                return new CollectionSerializer(elementSerializer, (byte) 0);
            }
            default:
                // Reached by kind 29 and by any value not listed above.
                return SerializedRecord.Companion.serializer();
        }
    }
}
