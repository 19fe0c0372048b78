/*
 * A suspend function object that ignores its scope and calls owner.first when mode is 0, otherwise
 * owner.second.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ResumableCall3(
    private val owner: StatusOwner,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (mode != 0.toByte()) {
            owner.second()
        } else {
            owner.first()
        }
    }
}
