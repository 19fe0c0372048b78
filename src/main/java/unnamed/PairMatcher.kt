package unnamed

interface PairMatcher<S> {
    /**
     * True if [first] and [second] are equal to [firstValue] and [secondValue], respectively.
     */
    fun matchesPair(first: Any, second: Any): Boolean {
        // Arguments are non-null, so a null firstValue or secondValue never matches.
        return first == firstValue && second == secondValue
    }

    /**
     * The value the second argument of [matchesPair] is compared with.
     */
    val secondValue: Any?

    /**
     * The value the first argument of [matchesPair] is compared with.
     */
    val firstValue: Any?
}
