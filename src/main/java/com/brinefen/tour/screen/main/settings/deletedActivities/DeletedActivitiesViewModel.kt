/*
 * Keeps the list of deleted activity files for the current user, loading it once at start and
 * again for each Unit sent to refreshChannel. A load reads the user id, lists the files on the
 * repository's dispatcher, sorts them by name from high to low and turns each file with a numeric
 * name into a DeletedActivity with a formatted time label. The finished list replaces the
 * activities state.
 */
package com.brinefen.tour.screen.main.settings.deletedActivities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import authentication.AuthenticationRepository
import formatter.UnitFormatter
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.DeleteActivitiesRepository
import text.TextResource
import timber.log.Timber

class DeletedActivitiesViewModel(
    val deleteActivitiesRepository: DeleteActivitiesRepository,
    val authenticationRepository: AuthenticationRepository,
    val unitFormatter: UnitFormatter,
) : ViewModel() {

    sealed class UiEvent {
        data class Error(val th: Throwable) : UiEvent()
        data class OpenActivity(val idIntern: Long, val userId: String?) : UiEvent()
    }

    /**
     * With an unlimited buffer, sends never suspend, and receiveAsFlow gives each event to only
     * one collector.
     */
    val eventChannel = Channel<UiEvent>(Channel.UNLIMITED)
    val eventFlow = eventChannel.receiveAsFlow()

    private val mutableIsLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableIsLoading

    data class DeletedActivity(
        val id: Long,
        val timeString: TextResource,
        val file: File,
    )

    private val mutableActivities = MutableStateFlow<List<DeletedActivity>>(emptyList())
    val activities: StateFlow<List<DeletedActivity>> = mutableActivities

    // Sorts files by name in descending order
    private object FileNameComparator : Comparator<File> {
        override fun compare(a: File, b: File): Int {
            // The arguments are swapped to sort from high to low. Names compare as strings, not
            // numbers, so "9.json" sorts before "10.json".
            return compareValues(b.name, a.name)
        }
    }

    /**
     * A refresh request never blocks its sender, and mapLatest cancels a load that is still
     * running when a newer request arrives.
     */
    val refreshChannel = Channel<Unit>(Channel.UNLIMITED)

    init {
        // The load runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            // Load once on start and again on every refresh request
            refreshChannel.receiveAsFlow()
                .onStart { emit(Unit) }
                .mapLatest {
                    // Only the first user id is taken, so a later change of user shows up only on
                    // the next refresh.
                    val userId = authenticationRepository.userIdFlow().first()
                    withContext(deleteActivitiesRepository.dispatcher) {
                        deleteActivitiesRepository.getActivityFiles(userId)
                    }
                        .sortedWith(FileNameComparator)
                        .ifEmpty { return@mapLatest emptyList() }
                        .mapNotNull { file ->
                            // The file name holds the activity id
                            file.nameWithoutExtension.toLongOrNull()?.let { id ->
                                // Falls back to the file's modification time if the id can't be formatted
                                val timeString: String = try {
                                    // The stored id keeps its sign; only the label uses the
                                    // magnitude, so an id of -42 is formatted as 42.
                                    unitFormatter.format(abs(id))
                                } catch (_: Exception) {
                                    try {
                                        // lastModified is in milliseconds and is divided down to
                                        // whole seconds, so 1500 ms becomes 1.
                                        unitFormatter.format(file.lastModified() / 1000)
                                    } catch (e: Exception) {
                                        Timber.w(e, "Unable to parse time string")
                                        "-"
                                    }
                                }

                                DeletedActivity(
                                    id = id,
                                    timeString = TextResource.Value(timeString),
                                    file = file,
                                )
                            } ?: run {
                                // Returning null makes mapNotNull drop this file from the list.
                                Timber.e("Unable to parse id ${file.nameWithoutExtension}")
                                null
                            }
                        }
                }
                .collectLatest { mutableActivities.value = it }
        }
    }
}
