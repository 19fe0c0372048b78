/*
 * Contract that returns elapsed milliseconds for a Timer and an Int argument.
 */
package unnamed

internal interface ElapsedCalculator {
    fun elapsedMillis(isCorrect: Int, rightElement: Timer): Long
}
