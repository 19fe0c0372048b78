/*
 * Declares one argument-free refresh operation for implementing types.
 */
package unnamed

interface Refreshable {

    fun refresh()

}
