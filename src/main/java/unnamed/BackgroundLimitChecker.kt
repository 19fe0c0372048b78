/*
 * Decides whether background work is allowed. A true first condition allows it, a true second
 * condition blocks it, and API 24 and below is also blocked. Otherwise the scheduler decides.
 */
package unnamed

import android.os.Build

class BackgroundLimitChecker(
    val scheduler: CheckScheduler,
    val conditions: ConditionCheck,
) {
    suspend fun isAllowed(): Boolean =
            if (conditions.checkFirst()) {
            true
        } else {
            if (conditions.checkSecond()) {
                false
            } else {
                if (Build.VERSION.SDK_INT <= 24) {
                    false
                } else {
                    // The window runs from epoch millisecond 1 to one day after now. Only a
                    // scheduler result of exactly 0 counts as allowed.
                    scheduler.scheduleCheck(
                            QueryFilter(null),
                            TimeFactory.fromEpochMillis(
                                    1L,
                                ),
                            WallClock.instance.now().plus(
                                    DurationConverter.durationOf(
                                            1,
                                            DurationScale.DAYS,
                                        ),
                                ),
                        ) == 0
                }
            }
        }
}
