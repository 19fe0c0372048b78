/*
 * Holds four downhill figures for kotlinx.serialization. The constructor checks a mask of the
 * fields that were seen before it stores any of them.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** Downhill figures of an activity in a create-or-update activity request; all four are required. */
public final class ActivityExtension {
    public final int downhillCount;
    public final double downhillDuration;
    public final double downhillDistance;
    public final double downhillDescent;

    public ActivityExtension(int seen, int downhillCount, double downhillDuration, double downhillDistance, double downhillDescent) {
        // Mask 15 sets bits 0 to 3, one bit for each field. A seen value of 7 has only three of
        // those bits, so the missing-field exception is thrown and no field is assigned.
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ActivityExtensionSerializer.INSTANCE.getDescriptor());
        }
        this.downhillCount = downhillCount;
        this.downhillDuration = downhillDuration;
        this.downhillDistance = downhillDistance;
        this.downhillDescent = downhillDescent;
    }
}
