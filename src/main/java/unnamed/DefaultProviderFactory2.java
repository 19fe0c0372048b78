/*
 * Lazily builds one of many default objects, chosen by kind: list serializers for several model
 * types, DataStore preference descriptors with their default values, bare preference keys, and
 * shared instances read from holders. Every call that builds a serializer or preference returns a
 * new object, and kinds past 28 yield null.
 */
package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.functions.Function0;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.serialization.internal.StringSerializer;

public final class DefaultProviderFactory2 implements Function0 {
    public final byte kind;

    public DefaultProviderFactory2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds are positional, so renumbering a case changes what every caller passing that byte
        // receives.
        switch (kind) {
            case 0:
                return new ArrayListSerializer(LocationSerializer.instance);
            case 1:
                return new ArrayListSerializer(TourSerializer.instance);
            case 2:
                return new ArrayListSerializer(UserSerializer.instance);
            case 3:
                return new ArrayListSerializer(ProfileSerializer.instance);
            case 4:
                return new ArrayListSerializer(SettingsSerializer.instance);
            case 5:
                // Kinds 5 to 7 build serializers for the same element types as kinds 2 to 4.
                return new ArrayListSerializer(UserSerializer.instance);
            case 6:
                return new ArrayListSerializer(ProfileSerializer.instance);
            case 7:
                return new ArrayListSerializer(SettingsSerializer.instance);
            case 8:
                // String preferences default to an empty string, so readers get that value rather
                // than null until something is stored.
                return new StringPreference(new Preferences.Key("key_last_app_version"), "");
            case 9:
                // The start counter defaults to 0.
                return new LongPreference(new Preferences.Key("key_app_start_count"), 0L);
            case 10:
                // Kinds 10 and 11 return bare keys, with no wrapper and no default value.
                return new Preferences.Key("key_app_last_seen_at");
            case 11:
                return new Preferences.Key("key_previous_app_open");
            case 12:
                // Enum preferences carry the enum class so a stored value can be mapped back to a
                // constant, and the theme falls back to SYSTEM.
                return new EnumPreference(new Preferences.Key("key_ui_theme"), ThemeMode.SYSTEM, ThemeMode.class);
            case 13:
                return new StringPreference(new Preferences.Key("key_user_uuid"), "");
            case 14:
                // Measurement, temperature and wind fall back to Metric, Celsius and
                // KilometersPerHour.
                return new EnumPreference(new Preferences.Key("key_measurement_system"),
                        ClickListener.Metric, ClickListener.class);
            case 15:
                return new EnumPreference(new Preferences.Key("key_temperature_system"),
                        TemperatureSystem.Celsius, TemperatureSystem.class);
            case 16:
                return new EnumPreference(new Preferences.Key("key_wind_system"),
                        WindSystem.KilometersPerHour, WindSystem.class);
            case 17:
                return new ArrayListSerializer(PoiSerializer.instance);
            case 18:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 19:
                // A list of lists, whose inner elements use a35.a.
                return new ArrayListSerializer(new ArrayListSerializer(a35.a));
            case 20:
                return new ArrayListSerializer(PhotoSerializer.instance);
            case 21:
                return new ArrayListSerializer(HorizonBinEntitySerializer.instance);
            case 22:
                return new ArrayListSerializer(TrackSerializer.instance);
            case 23:
                // Kind 23 always throws instead of returning a default.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 24: {
                // Reading the holder makes sure it is initialised first.
                DispatcherConfig config = CoroutineDispatchers.instance;
                return DispatcherHolder.instance.dispatcher;
            }
            case 25:
                // Reads the holder's current state value on every call instead of building an
                // object.
                return (FileProvider2) FileProviderHolder.state.getValue();
            case 26:
                return new ArrayListSerializer(FilterSerializer.instance);
            case 27:
                return new ArrayListSerializer(SortSerializer.instance);
            case 28: {
                // Reading the holder makes sure it is initialised first.
                KeyDefinitionSet definitions = KeyDefinitions.instance;
                return KeyHolder.instance;
            }
            default:
                // Unknown kinds return null rather than throwing, unlike kind 23.
                return null;
        }
    }
}
