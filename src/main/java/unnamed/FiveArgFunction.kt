package unnamed

/**
 * Implemented by a function of five arguments.
 * @param <P1> type of first parameter
 * @param <P2> type of second parameter
 * @param <P3> type of third parameter
 * @param <P4> type of fourth parameter
 * @param <P5> type of fifth parameter
 * @param <R> type of result
 */
interface FiveArgFunction<P1, P2, P3, P4, P5, R> : ComposeLabelState<R> {
    /**
     * Invokes this function.
     * @param p1 an argument
     * @param p2 another argument
     * @param p3 another argument
     * @param p4 another argument
     * @param p5 another argument
     * @return the result
     */
    fun apply5(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R
}
