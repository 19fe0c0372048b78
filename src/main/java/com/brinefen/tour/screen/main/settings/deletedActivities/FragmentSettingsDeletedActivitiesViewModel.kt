/*
 * Holds an activity repository and an authentication repository, and defines DeletedActivity, a
 * value type pairing an id, a time label and a file.
 */
package com.brinefen.tour.screen.main.settings.deletedActivities

import androidx.lifecycle.ViewModel
import authentication.AuthenticationRepository
import repository.ActivityRepository
import storage.LocalStorage
import time.TimeLabel
import java.io.File

class FragmentSettingsDeletedActivitiesViewModel(
    private val activityRepository: ActivityRepository,
    private val authenticationRepository: AuthenticationRepository,
    @Suppress("unused") private val localStorage: LocalStorage,
) : ViewModel() {

    data class DeletedActivity(
        val id: Long,
        val timeString: TimeLabel.Value,
        val file: File
    ) {
        /**
         * Two entries are equal only when id, time label and file all match, the same three
         * constructor fields a data class compares by default.
         */
        override fun equals(other: Any?): Boolean {
            return (other as? DeletedActivity)?.let { it.id == id && it.timeString == timeString && it.file == file }
                ?: false
        }

        override fun hashCode(): Int {
            // Combines the three field hashes with multiplier 31, so equal entries always hash
            // alike; for id 1 the result is (1*31 + time hash)*31 + file hash.
            return ((id.hashCode() * 31) + timeString.hashCode()) * 31 + file.hashCode()
        }
    }
}
