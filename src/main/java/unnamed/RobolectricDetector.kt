package unnamed

import android.os.Build

import java.util.Locale

/**
 * Detects whether the current execution environment is Robolectric.
 *
 * Detection logic:
 * - Check whether the lowercased [Build.FINGERPRINT] property equals "robolectric"
 */
object RobolectricDetector {
    /**
     * Non-null [RobolectricEnvironment] if running in Robolectric, or `null` otherwise.
     */
    val robolectric: RobolectricEnvironment? = run {
        // Runs once at object init; Locale.ROOT keeps the check locale-independent, and a null
        // fingerprint gives null.
        if (Build.FINGERPRINT?.lowercase(Locale.ROOT) == "robolectric") {
            RobolectricEnvironment()
        } else null
    }
}
