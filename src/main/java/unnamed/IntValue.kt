package unnamed

interface IntValue : ComposeState<Int> {
    /**
     * getValue forwards to computeInt, so implementors supply only the Int.
     */
    override fun getValue(): Int = computeInt()

    fun computeInt(): Int
}
