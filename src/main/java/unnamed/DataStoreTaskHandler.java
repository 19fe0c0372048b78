/*
 * One Function1 whose behaviour is fixed by classId at construction: a data-store default-set
 * update, an ignored payload, three corruption handlers that log and return an empty list, four
 * Json builder setups, a favourites import decoder and a tab-separated line parser. invoke casts
 * its argument to the type its case expects and returns Unit, a list, a decoded value or null. A
 * wrong argument type fails with ClassCastException. Every throwable from a case leaves through
 * rethrow, so checked exceptions escape invoke unchanged without being declared.
 */
package unnamed;

import kotlin.collections.EmptyList;
import androidx.datastore.core.DataStore;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;

import timber.log.Timber;

/**
 * The data-store, JSON and import callbacks moved out of FavoritesTaskHandler (its classIds 0 to 6
 * and 26 to 28; any other value is the features file corruption handler). Each case casts obj to
 * the type it expects.
 */
public final class DataStoreTaskHandler implements Function1 {
    public final byte classId;

    /**
     * classId never changes after construction; a value outside 0 to 6 and 26 to 28 selects the
     * default case.
     */
    public DataStoreTaskHandler(byte b) {
        this.classId = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.classId) {
                case 0: {
                    DataStore dataBase = (DataStore) obj;
                    Constants2.DEFAULT.getClass();
                    SetValue value = DefaultSets.primary;
                    SetValue value2 = DefaultSets.secondary;
                    // These getClass calls throw NullPointerException if either default set is
                    // null, before any union is built.
                    value.getClass();
                    value2.getClass();
                    LinkedHashSet set = SetOps.union(value.values, value2.values);
                    // The data store gets one SetValue holding the values of both default sets
                    // together.
                    Migrations.update(dataBase, new SetValue(set));
                    return Unit.INSTANCE;
                }
                // The payload is not read; this case only returns Unit.
                case 1: {
                    EventPayload payload = (EventPayload) obj;
                    return Unit.INSTANCE;
                }
                // The empty list returned here is the replacement data after the corrupted file is
                // logged under the "EntitlementDS" tag.
                case 2: {
                    PreferencesFile it = (PreferencesFile) obj;
                    Timber.Forest forest = Timber.Forest;
                    forest.tag("EntitlementDS");
                    forest.e(it, "[entitlements.json][ReplaceFileCorruptionHandler] Replacing corrupted file");
                    return EmptyList.INSTANCE;
                }
                case 3: {
                    JsonBuilder builder = (JsonBuilder) obj;
                    builder.setIgnoreUnknownKeys(true);
                    return Unit.INSTANCE;
                }
                // Polymorphic types are told apart by an "event_type" key, and with explicitNulls
                // off, null properties are left out when encoding.
                case 4: {
                    JsonBuilder builder = (JsonBuilder) obj;
                    builder.setClassDiscriminator("event_type");
                    builder.setIgnoreUnknownKeys(true);
                    builder.setExplicitNulls(false);
                    return Unit.INSTANCE;
                }
                // An ArgumentException from decoding turns into a null result; other exceptions go
                // out through rethrow.
                case 5: {
                    String importString = (String) obj;
                    try {
                        Json json = FavoriteItemsOp.json;
                        json.getSerializersModule();
                        return (FavoritesImport) json.decodeFromString(FavoritesImport.Companion.serializer(), importString);
                    } catch (ArgumentException ignored) {
                        return null;
                    }
                }
                // Parses one tab-separated line, needing at least 8 columns and numeric columns 0,
                // 1 and 6. For "1.5\t2.5\tx\t\t\t\t3\t7" the parts are 8, so col0 is 1.5, col1 2.5
                // and col6 3.0, while col2 ("x") and col3 to col5 (empty) become null. col7 is 7,
                // and columns 9 to 11 are absent, so they are null too. Column 8 is never read.
                case 6: {
                    String line = (String) obj;
                    List parts = StringsKt.split(line, new String[]{"\t"}, false, 0);
                    // A line with fewer than 8 parts gives null rather than failing on a missing
                    // index.
                    if (parts.size() < 8) {
                        return null;
                    }
                    Double col0 = StringsKt.toDoubleOrNull((String) parts.get(0));
                    Double col1 = StringsKt.toDoubleOrNull((String) parts.get(1));
                    Double col6 = StringsKt.toDoubleOrNull((String) parts.get(6));
                    // Only these three columns are required; any of them unparseable gives null
                    // for the whole line.
                    if (col0 == null || col1 == null || col6 == null) {
                        return null;
                    }
                    double doubleValue = col0.doubleValue();
                    double doubleValue2 = col1.doubleValue();
                    double doubleValue3 = col6.doubleValue();
                    Double col2 = StringsKt.toDoubleOrNull((String) parts.get(2));
                    Float col3 = StringsKt.toFloatOrNull((String) parts.get(3));
                    Float col4 = StringsKt.toFloatOrNull((String) parts.get(4));
                    Float col5 = StringsKt.toFloatOrNull((String) parts.get(5));
                    Integer col7 = StringsKt.toIntOrNull((String) parts.get(7));
                    String str = (String) CollectionsKt.getOrNull(parts, 9);
                    Integer col9 = str != null ? StringsKt.toIntOrNull(str) : null;
                    String str2 = (String) CollectionsKt.getOrNull(parts, 10);
                    Integer col10 = str2 != null ? StringsKt.toIntOrNull(str2) : null;
                    String str3 = (String) CollectionsKt.getOrNull(parts, 11);
                    Float col11 = str3 != null ? StringsKt.toFloatOrNull(str3) : null;
                    // The argument order differs from the column order: col3 goes eleventh and
                    // col6 last, while the three nulls fill slots this line does not supply.
                    return new TabSeparatedRecord(doubleValue, doubleValue2, col2, col4, col5, col7, col9, null, col10, null, col3, col11, null, doubleValue3);
                }
                case 26:
                    // Delegates the builder setup to StringUtil2.configureJson with the flags
                    // true, false, true.
                    StringUtil2.configureJson((JsonBuilder) obj, true, false, true);
                    return Unit.INSTANCE;
                case 27: {
                    PreferencesFile it = (PreferencesFile) obj;
                    Timber.Forest forest = Timber.Forest;
                    forest.tag("FeatureAnnouncementRepository");
                    forest.e(it, "[ReplaceFileCorruptionHandler] Replacing corrupted preferences file");
                    return Lists.empty();
                }
                // Pretty-printed output, lenient parsing and ignored unknown keys.
                case 28:
                {
                    JsonBuilder json = (JsonBuilder) obj;
                    json.setPrettyPrint(true);
                    json.setLenient(true);
                    json.setIgnoreUnknownKeys(true);
                    return Unit.INSTANCE;
                }
                // Like case 27, it logs (here under "FeaturesRepository") and returns an empty
                // list as the replacement content.
                default: {
                    PreferencesFile it = (PreferencesFile) obj;
                    Timber.Forest forest = Timber.Forest;
                    forest.tag("FeaturesRepository");
                    forest.e(it, "[ReplaceFileCorruptionHandler] Replacing corrupted preferences file");
                    return Lists.empty();
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only satisfies the compiler that this path
            // ends.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown as-is, checked or
     * not, with no wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
