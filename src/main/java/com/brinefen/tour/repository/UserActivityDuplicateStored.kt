/*
 * Singleton exception with no message or cause, matched by identity.
 */
package com.brinefen.tour.repository

import androidx.annotation.Keep

@Keep
object UserActivityDuplicateStored : Exception()
