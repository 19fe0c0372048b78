/*
 * An exception with no message, recognised only by its type; @Keep preserves the class.
 */
package com.brinefen.tour.data.repository

import androidx.annotation.Keep

@Keep
class UserActivityDuplicateStored : Exception()
