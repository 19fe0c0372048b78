// Written from its callers: AuthenticationNavHostFragment implements it and hands it to the login and register
// screens, for a third-party sign-in's activity (Google, Facebook: stand-ins that decline, see LoginScreen).
package launcher

import android.content.Intent

interface AuthIntentLauncher {
    /** Starts [intent] and suspends until its activity has returned. */
    suspend fun awaitAuthResult(intent: Intent)
}
