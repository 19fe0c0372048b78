package unnamed

interface ChunkedProcessor {
    fun getScope(): ActivityFlow

    suspend fun stepOne()

    suspend fun transformItems(items: List<ContentCompleter>): Any

    suspend fun stepTwo(items: List<Item.Content>)

    suspend fun prepare()

    fun getIoDispatcher(): ActivityFlow

    /**
     * Runs [prepare], [stepOne] and [stepTwo] with [list], then returns the result of
     * [transformItems] with [list2].
     */
    suspend fun process(list: ArrayList<Item.Content>, list2: ArrayList<ContentCompleter>): Any {
        // If any step throws, the steps after it and transformItems do not run.
        prepare()
        stepOne()
        stepTwo(list)
        return transformItems(list2)
    }
}
