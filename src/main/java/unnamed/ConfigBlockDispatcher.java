/*
 * One Function1 class whose behaviour is fixed by the byte given at construction; invoke switches
 * on it and casts the argument differently in each case. The cases pick a coroutine context
 * element, configure JSON builders and DisplaySettings objects, log a settings read exception and
 * return an empty replacement, and rebuild a RestoredPageState from a saved list. Others format
 * bytes and numbers or pick a step size from a double. Several cases ignore their argument and
 * return Unit, and any selector outside 0 to 28 falls to the default, which also returns Unit.
 */
package unnamed;


import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import timber.log.Timber;

public final class ConfigBlockDispatcher implements Function1 {
    /**
     * The same instance always runs the same branch, because the selector never changes.
     */
    public final byte switchIndex;

    public ConfigBlockDispatcher(byte b) {
        this.switchIndex = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.switchIndex;
        switch (b) {
            case 0:
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // Returns the element only when it is a ContextElement, and null for any other
                // element.
                if (element instanceof ContextElement) {
                    return (ContextElement) element;
                }
                return null;
            case 1:
                FlingContinuation FlingContinuation = (FlingContinuation) obj;
                FlingContinuation.getClass();
                return FlingContinuation.context;
            case 2:
                JsonBuilder json = (JsonBuilder) obj;
                // Turns on pretty printing, lenient parsing and ignoring unknown keys on the given
                // builder.
                json.setPrettyPrint(true);
                json.setLenient(true);
                json.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 3:
                DisplaySettings DisplaySettings = (DisplaySettings) obj;
                DisplaySettings.getClass();
                // Sets only the locked flag and leaves every other setting as it was.
                DisplaySettings.locked = false;
                return Unit.INSTANCE;
            case 4:
                SettingsReadException settingsReadException = (SettingsReadException) obj;
                settingsReadException.getClass();
                Timber.Forest LogDispatcher = Timber.Forest;
                // Logs the exception under a tag and returns ForecastFlow.createEmpty(); case 12
                // does the same with a different tag and message.
                LogDispatcher.tag("DataStoreModule");
                LogDispatcher.e(settingsReadException, "[webcams_datastore][ReplaceFileCorruptionHandler] Replacing corrupted preferences file");
                return ForecastFlow.createEmpty();
            case 5:
                Long l = (Long) obj;
                l.getClass();
                return Unit.INSTANCE;
            case 6:
                List list = (List) obj;
                Object companion = RestoredPageState.Companion;
                // The list must hold an Integer at index 0 and a Float at index 1, or the unboxing
                // casts or list access throw; the whole list is also handed to
                // RestoredValueProvider.
                Object obj2 = list.get(0);
                obj2.getClass();
                int intValue = (Integer) obj2;
                Object obj3 = list.get(1);
                obj3.getClass();
                float floatValue = (Float) obj3;
                return new RestoredPageState(intValue, floatValue, new RestoredValueProvider(list, (byte) 0));
            case 7:
                ShareHelper.configure((LayoutBuilder) obj);
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                SummarySection SummarySection = (SummarySection) obj;
                SummarySection.getClass();
                return SummarySection.content;
            case 10:
                DifficultyItem2 DifficultyItem2 = (DifficultyItem2) obj;
                DifficultyItem2.getClass();
                return DifficultyItem2.isSelected;
            case 11:
                return Unit.INSTANCE;
            case 12:
                SettingsReadException settingsReadException2 = (SettingsReadException) obj;
                settingsReadException2.getClass();
                Timber.Forest LogDispatcher2 = Timber.Forest;
                LogDispatcher2.tag("DiscoveryCache");
                LogDispatcher2.e(settingsReadException2, "[ReplaceFileCorruptionHandler] Replacing corrupted preferences file");
                return ForecastFlow.createEmpty();
            case 13:
                DisplaySettings DisplaySettings2 = (DisplaySettings) obj;
                DisplaySettings2.getClass();
                // Cases 13, 14 and 20 differ only in the values they set: width 6 alone here,
                // width 4 with a converted height of 154 or 288 in the others.
                DisplaySettings2.width = 6;
                return Unit.INSTANCE;
            case 14:
                DisplaySettings DisplaySettings3 = (DisplaySettings) obj;
                DisplaySettings3.getClass();
                DisplaySettings3.width = 4;
                DisplaySettings3.height = AbstractCallback.toDp(154.0f);
                DisplaySettings3.animated = true;
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return true;
            case 17:
                return Unit.INSTANCE;
            case 18:
                Byte b2 = (Byte) obj;
                b2.byteValue();
                Object[] objArr = {b2};
                // Gives two lowercase hex digits; Formatter treats a negative Byte as unsigned, so
                // 10 becomes "0a" and -1 becomes "ff".
                String format = String.format("%02x", Arrays.copyOf(objArr, 1));
                return format;
            case 19:
                // Passes three fixed flags to BooleanBuilderUtils.applyFlags for the given
                // builder.
                BooleanBuilderUtils.applyFlags((JsonBuilder) obj, true, false, true);
                return Unit.INSTANCE;
            case 20:
                DisplaySettings DisplaySettings4 = (DisplaySettings) obj;
                DisplaySettings4.getClass();
                DisplaySettings4.width = 4;
                DisplaySettings4.height = AbstractCallback.toDp(288.0f);
                DisplaySettings4.clipped = false;
                DisplaySettings4.animated = true;
                return Unit.INSTANCE;
            case 21:
                double dDoubleValue = (Double) obj;
                // Step ladder with exclusive upper bounds: below 300 gives 50, below 600 gives
                // 100, below 1200 gives 300, below 1800 gives 400, and anything else gives 500, so
                // 700 maps to 300.
                if (dDoubleValue < 300.0d) {
                    return Double.valueOf(50.0d);
                }
                return dDoubleValue < 600.0d ? Double.valueOf(100.0d) : dDoubleValue < 1200.0d ? Double.valueOf(300.0d) : dDoubleValue < 1800.0d ? Double.valueOf(400.0d) : Double.valueOf(500.0d);
            case 22:
                Double d2 = (Double) obj;
                d2.doubleValue();
                return d2;
            case 23:
                double d3 = (Double) obj;
                // Same ladder shape with larger bounds: 3500 is below 4000 and gives 1000, while
                // 6000 or more gives 2000.
                return Double.valueOf(d3 < 1000.0d ? 200.0d : d3 < 2000.0d ? 500.0d : d3 < 4000.0d ? 1000.0d : d3 < 6000.0d ? 1500.0d : 2000.0d);
            case 24:
                // Feet to meters.
                return Double.valueOf((((Double) obj).doubleValue() * 12.0d) / 39.37d);
            case 25:
                return StringHelpers.concat((Integer) obj, " bpm");
            case 26:
                ((TrackRecorderListener) obj).onSatellites(1);
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
