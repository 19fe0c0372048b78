/*
 * Suspending conversion of a whole list of S into T.
 */
package unnamed

interface ListProcessor<S : Any, T : Any> {
    suspend fun process(items: List<S>): List<T>
}
