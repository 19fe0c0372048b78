/*
 * Declares a generic interface whose default c(n) is true exactly when n is at least d().
 */
package unnamed

interface Timeline<T, V : j10> {
    fun a(): Boolean
    fun b(n: Long): j10
    fun d(): Long
    fun e(): f0k
    fun f(n: Long): Any?
    fun g(): Any?

    fun c(n: Long): Boolean {
        return n >= this.d()
    }
}
