/*
 * Maps a SizeLevel to a step value that grows by 20 per ordinal.
 */
package unnamed

object StepValues {

        @JvmStatic
        fun toStepValue(level: SizeLevel): Int = when (level.ordinal) {
            // The value is 20 × (ordinal + 1). For example, ordinal 3 gives 80 and ordinal 14
            // gives 300. An ordinal outside 0–14 throws NoWhenBranchMatchedException.
            0 -> 20
            1 -> 40
            2 -> 60
            3 -> 80
            4 -> 100
            5 -> 120
            6 -> 140
            7 -> 160
            8 -> 180
            9 -> 200
            10 -> 220
            11 -> 240
            12 -> 260
            13 -> 280
            14 -> 300
            else -> {
                throw NoWhenBranchMatchedException()
                0
            }
        }
}
