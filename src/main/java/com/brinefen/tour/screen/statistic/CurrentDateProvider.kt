/*
 * Returns a new Date holding the current moment on each call.
 */
package com.brinefen.tour.screen.statistic

import java.util.Date

object CurrentDateProvider : () -> Date {
    override fun invoke() = Date()
}
