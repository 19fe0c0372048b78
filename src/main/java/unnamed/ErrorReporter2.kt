/*
 * Reports an error through a callback, using a code, a source, a message and flags.
 */
package unnamed

interface ErrorReporter2 {
    abstract fun report(
                code: Int,
                source: ErrorSource,
                message: String,
                flags: Int,
                callback: ResultCallback6)

}
