// Written from its one running caller, ReportUserActivityProfileWorker (worker map key 237): the members it calls. The
// first commit's PersonalizationRepository (unnamed/PersonalizationRepository.kt, its recent tours and planned
// activities) stays out of the build, as about ten of the names it needs are in no file; this class stands in its place
// under the name the worker takes, with only getMarkets and getPrograms. They read the first commit's
// personalization store ("Personalization"); their keys ("markets", "programs") are assumed, and no file of the tree
// writes them, so a profile carries empty lists until something stores them. The body's keys are the worker's names; its
// location goes as lat/lng, as the discovery API's queries name a position (assumed).
package unnamed

import android.content.Context
import android.location.Location
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.serialization.Serializable

private val Context.personalizationStore by preferencesDataStore(name = "Personalization")

class PersonalizationRepository(private val context: Context) {
    suspend fun getMarkets(): List<String> = read("markets")

    suspend fun getPrograms(): List<String> = read("programs")

    private suspend fun read(key: String): List<String> =
        context.personalizationStore.data.first()[stringSetPreferencesKey(key)].orEmpty().sorted()
}

/** The user's activity profile: the user's sports, last known position, markets and programs. */
@Serializable
class PersonalizationBody(
    val activityTypes: List<String>,
    val lat: Double?,
    val lng: Double?,
    val markets: List<String>,
    val program: List<String>,
) {
    constructor(activityTypes: List<String>, location: Location?, markets: List<String>, program: List<String>) :
        this(activityTypes, location?.latitude, location?.longitude, markets, program)
}
