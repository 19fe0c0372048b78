/*
 * Contract for suspending resource loading, paired with a release call.
 */
package unnamed

import com.sdk.growthbook.utils.Resource

internal interface ResourceLoader {
    suspend fun load(): Resource<*>
    fun release()
}
