/*
 * Suspend function whose discriminator selects the save call: 0 casts the value to String for
 * saveOfflineResource, and any other value unwraps a ResumeInput and calls saveResource inside
 * runInScope.
 */
package unnamed

class ResumeCoroutine(private val discriminator: Byte, private val hint: TypedHolder2) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? =
        when (discriminator) {
            0.toByte() -> hint.saveOfflineResource(value as String)
            else -> {
                val name = (value as ResumeInput).value
                runInScope { hint.saveResource(name) }
            }
        }
}
