/*
 * Result source whose provide method returns a Result on demand.
 */
package unnamed

interface ResultProvider : ResultSource<Result> {
    fun provide(): Result
}
