package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Per-user settings of the activity screens: publish prompts, map settings, hidden POI suggestions. */
interface UserActivitySettingsRepository {
    fun hidePublishPrompt(activityId: Long)
    fun mapSettings(): Flow<Any?>
    fun poiSuggestionsHidden(): StateFlow<Boolean>
    fun publishPrompts(): Flow<Any?>
}
