/*
 * Single-method contract for releasing what an implementer holds via close.
 */
package unnamed

interface Disposable {

    fun close()
}
