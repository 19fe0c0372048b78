/*
 * Holds the seventeen fields of one work record. toWorkInfo turns them into a yem, deriving a UUID
 * from workId, a tag set, optional periodicity from the interval and flex durations, and a
 * next-schedule value that w9g.d computes only when state is 1. equals and hashCode cover every
 * field in the same order, and toString spells the backoff policy as a word.
 */
package unnamed

import java.util.UUID

class WorkInfoPojo(
    @JvmField val workId: String,
    @JvmField val state: Int,
    @JvmField val output: iz3,
    @JvmField val initialDelayMillis: Long,
    @JvmField val intervalDuration: Long,
    @JvmField val flexDuration: Long,
    @JvmField val constraints: u73,
    @JvmField val runAttemptCount: Int,
    @JvmField val backoffPolicy: Int,
    @JvmField val backoffDelayDuration: Long,
    @JvmField val lastEnqueueTime: Long,
    @JvmField val periodCount: Int,
    @JvmField val generation: Int,
    @JvmField val nextScheduleTimeOverride: Long,
    @JvmField val stopReason: Int,
    @JvmField val tags: ArrayList<String>,
    @JvmField val progress: ArrayList<iz3>,
) {
    fun toWorkInfo(): yem {
        // Uses the first progress entry if there is one, otherwise iz3.b; later progress entries
        // are not used.
        val outputData       = if (progress.isNotEmpty()) progress[0] else iz3.b
        // Throws IllegalArgumentException when workId is not in UUID text form.
        val id: UUID         = UUID.fromString(workId)
        // A HashSet drops duplicate tags and their order.
        val tagSet           = tags.toHashSet()
        // An intervalDuration of zero gives no periodicity; any other value is paired with
        // flexDuration.
        val periodicityInfo  = if (intervalDuration != 0L) xem(intervalDuration, flexDuration) else null

        // Only state 1 gets a computed time; every other state reports Long.MAX_VALUE.
        val next1: Long = if (state != 1) {
            Long.MAX_VALUE
        } else {
            // first is true once runAttemptCount is above zero: 0 attempts give false, 2 give
            // true.
            val first      = runAttemptCount > 0
            val isPeriodic = intervalDuration != 0L
            // w9g.d takes its eleven values by position, so this order must match its parameters.
            w9g.d(first, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, isPeriodic,
                initialDelayMillis, flexDuration, intervalDuration, nextScheduleTimeOverride)
        }

        return yem(id, state, tagSet, output, outputData, runAttemptCount, generation, constraints,
            initialDelayMillis, periodicityInfo, next1, stopReason)
    }

    override fun toString(): String {
        // Policy 1 prints EXPONENTIAL and 2 prints LINEAR; any other value, such as 0, prints the
        // text null.
        val policyStr = when (backoffPolicy) {
            1    -> "EXPONENTIAL"
            2    -> "LINEAR"
            else -> "null"
        }
        return "WorkInfoPojo(id=$workId, state=${thi.A(state)}, output=$output, initialDelay=$initialDelayMillis, " +
                "intervalDuration=$intervalDuration, flexDuration=$flexDuration, constraints=$constraints, " +
                "runAttemptCount=$runAttemptCount, backoffPolicy=$policyStr, backoffDelayDuration=$backoffDelayDuration, " +
                "lastEnqueueTime=$lastEnqueueTime, periodCount=$periodCount, generation=$generation, " +
                "nextScheduleTimeOverride=$nextScheduleTimeOverride, stopReason=$stopReason, tags=$tags, progress=$progress)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkInfoPojo) return false
        // tags is compared here as an ordered list, while toWorkInfo turns it into a set.
        return workId == other.workId &&
                state == other.state &&
                output == other.output &&
                initialDelayMillis == other.initialDelayMillis &&
                intervalDuration == other.intervalDuration &&
                flexDuration == other.flexDuration &&
                constraints == other.constraints &&
                runAttemptCount == other.runAttemptCount &&
                backoffPolicy == other.backoffPolicy &&
                backoffDelayDuration == other.backoffDelayDuration &&
                lastEnqueueTime == other.lastEnqueueTime &&
                periodCount == other.periodCount &&
                generation == other.generation &&
                nextScheduleTimeOverride == other.nextScheduleTimeOverride &&
                stopReason == other.stopReason &&
                tags == other.tags &&
                progress == other.progress
    }

    /**
     * Hashes the same seventeen fields as equals, in the same order, so equal objects hash alike;
     * state and backoffPolicy pass through t32.C first.
     */
    override fun hashCode(): Int {
        var r = workId.hashCode()
        r = 31 * r + t32.C(state)
        r = 31 * r + output.hashCode()
        r = 31 * r + initialDelayMillis.hashCode()
        r = 31 * r + intervalDuration.hashCode()
        r = 31 * r + flexDuration.hashCode()
        r = 31 * r + constraints.hashCode()
        r = 31 * r + runAttemptCount
        r = 31 * r + t32.C(backoffPolicy)
        r = 31 * r + backoffDelayDuration.hashCode()
        r = 31 * r + lastEnqueueTime.hashCode()
        r = 31 * r + periodCount
        r = 31 * r + generation
        r = 31 * r + nextScheduleTimeOverride.hashCode()
        r = 31 * r + stopReason
        r = 31 * r + tags.hashCode()
        r = 31 * r + progress.hashCode()
        return r
    }
}
