// Written from its caller (MainActivity.handleIntent links a deep link's gb_id) and the first commit's referral body
// (TourCoroutineTask.trackReferral, which stays out in its merged class). Assumed: the stored key's name and the
// event's name ("referral", made from the class name ReferralEvent; the tree holds neither).
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Links the user who shared a link (the gb_id of a deep link or the install referrer) to this install: while nobody is
 * signed in, the referrer's id is kept for the account made later; the referral is tracked either way.
 */
class ReferralHandler(
    private val authentication: AuthenticationRepository,
    private val dataStore: DataStore<Preferences>,
    private val usageTracker: UsageTracker,
    private val scope: CoroutineScope,
) : DeepLinkUserLinker {

    override fun link(userId: String, source: LinkSource, campaign: String?) {
        scope.launch {
            val currentUserId = (authentication.userInfo().value as? UserProfile)?.id
            if (currentUserId == null) {
                dataStore.edit { it[REFERRER_ID] = userId }
            }
            val parameters = buildMap<String, Any> {
                put("gb_id", userId)
                put("source", if (source == LinkSource.APP_LINK) "app_link" else "install_referrer")
                if (campaign != null) {
                    put("campaign", campaign)
                }
                // Only for a signed-in user: whether that user is the referrer.
                if (currentUserId != null) {
                    put("logged_in_user_matches", currentUserId == userId)
                }
            }
            val metadata = ArrayList<Any?>(parameters.size)
            for (entry in parameters.entries) {
                TrackingParameters.add(entry, entry.key, metadata)
            }
            usageTracker.track(TrackingEvent("referral", metadata))
        }
    }

    companion object {
        private val REFERRER_ID = stringPreferencesKey("referrerId")
    }
}
