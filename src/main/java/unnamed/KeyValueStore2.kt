/*
 * Declares a version list plus suspending lookups by string id returning untyped results.
 */
package unnamed

interface KeyValueStore2 {
    fun getVersions(): List<*>

    suspend fun fetchString(id: String): Any?

    suspend fun fetchByteArray(id: String): Any?

    suspend fun fetchInt(id: String): Any?

    suspend fun fetchValue(id: String): Any?
}
