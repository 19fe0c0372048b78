/*
 * Functional interface for an action with no arguments and no result, so lambdas can implement it.
 */
package unnamed

public fun interface Runnable2 {
    public fun run()
}
