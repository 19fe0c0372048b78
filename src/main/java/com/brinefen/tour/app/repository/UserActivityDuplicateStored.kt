/*
 * Defines a single, message-less Exception object; @Keep keeps it from being removed or renamed
 * during code shrinking.
 */
package com.brinefen.tour.app.repository

import androidx.annotation.Keep

@Keep
object UserActivityDuplicateStored : Exception()
