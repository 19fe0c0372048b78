/*
 * Wraps one AppSpecificBlackList under touren and offers a shared empty default.
 */
package com.brinefen.usage_tracking

import androidx.annotation.Keep

@Keep
data class Blacklist(val touren: AppSpecificBlackList) {
    companion object {
        /**
         * Exposed to Java as a static field, and its lists are empty rather than null.
         */
        @JvmField
        val EMPTY_BLACKLIST = Blacklist(
            AppSpecificBlackList(
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
    }
}
