/*
 * Declares an internal exception type that carries no message or cause.
 */
package com.brinefen.shared.touren.impl.activity.repository

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
internal class UserActivityDuplicateStored() : Exception()
