/*
 * Pairs an Android Intent with an integer count as one immutable value.
 */
package unnamed

import android.content.Intent

data class AppLaunch(
    val intent: Intent,
    val count: Int
)
