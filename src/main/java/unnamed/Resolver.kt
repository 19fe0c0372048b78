/*
 * Maps a ScopedTaskLambda to any result, possibly null, per implementation.
 */
package unnamed

interface Resolver {

    fun resolve(data: ScopedTaskLambda): Any?
}
