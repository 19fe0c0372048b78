/*
 * Builds three lists of integer presets once, in the static initializer, and exposes them as
 * public fields. hourOffsetsSeconds comes from hour values 0, 0.5, 1, 1.5 and 2 through 12.
 * durationsMillis comes from second values scaled by 1000. longDurationsMillis comes from stepped
 * integer ranges plus a fixed tail, with no scaling.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.time.DurationKt;

public abstract class DurationPresets {
    public static final ArrayList durationsMillis;
    public static final ArrayList hourOffsetsSeconds;
    public static final ArrayList longDurationsMillis;

    static {
        ArrayList hourValues = (ArrayList) CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(0, 0.5, 1, 1.5), CollectionsKt.toMutableList(new IntRange(2, 12)));
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(hourValues, 10));
        for (Object hour : hourValues) {
            PrivateConstructorHolder privateConstructorHolder = wa5.b;
            // Each hour value is turned into a duration in HOURS, passed to wa5.A with SECONDS,
            // and the result is cast to int.
            arrayList2.add(Integer.valueOf((int) wa5.A(DurationKt.toDuration(((Number) hour).doubleValue(), cb5.HOURS), cb5.SECONDS)));
        }
        hourOffsetsSeconds = arrayList2;
        ArrayList secondValues = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.toMutableList(new IntRange(0, 10)), 15), CollectionsKt.toMutableList(MathUtils.step(10, new IntRange(20, 50)))), kotlin.collections.CollectionsKt.listOf(new Integer[]{100, 200}));
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(secondValues, 10));
        for (Number number : (ArrayList<Number>) secondValues) {
            // Converts seconds to milliseconds, so the 15 preset becomes 15000.
            arrayList.add(Integer.valueOf(number.intValue() * 1000));
        }
        durationsMillis = arrayList;
        longDurationsMillis = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.toMutableList(MathUtils.step(50, new IntRange(0, 300))), CollectionsKt.toMutableList(MathUtils.step(100, new IntRange(400, 1000)))), kotlin.collections.CollectionsKt.listOf(new Integer[]{1200, 1500, 2000, 2500, 3000}));
    }
}
