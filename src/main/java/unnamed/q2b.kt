/*
 * Extends ww8 with T, which takes a Long named constraints and returns zrd.
 */
package unnamed

open interface q2b : ww8 {
    fun T(
            constraints: Long,
        ): zrd

}
