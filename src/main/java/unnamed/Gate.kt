/*
 * Grants or refuses access for a long value, with a separate release.
 */
package unnamed

interface Gate {
   fun tryAcquire(value: Long): Boolean

   fun release()
}
