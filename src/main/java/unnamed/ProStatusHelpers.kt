// Written from its caller (UtilsOverviewFragment): the user's PRO status, read from the access flow of AppDependencies.
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

object ProStatusHelpers {
    @JvmStatic
    fun from(dependencies: AppDependencies): ProStatus = ProStatus { runBlocking { dependencies.hasAccess().first() } }
}

class ProStatus(val isProEnabled: () -> Boolean)
