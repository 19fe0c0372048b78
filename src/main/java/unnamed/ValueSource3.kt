/*
 * Contract for exposing a shared stream of untyped, possibly null values to collectors.
 */
package unnamed

import kotlinx.coroutines.flow.SharedFlow

interface ValueSource3 {

    fun get(): SharedFlow<Any?>
}
