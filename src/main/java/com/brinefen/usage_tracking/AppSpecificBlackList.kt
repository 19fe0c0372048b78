/*
 * Holds string lists for three analytics services, and any list may be null.
 */
package com.brinefen.usage_tracking

import androidx.annotation.Keep

@Keep
data class AppSpecificBlackList(
    val amplitude: List<String>?,
    val firebase: List<String>?,
    val appsflyer: List<String>?
)
