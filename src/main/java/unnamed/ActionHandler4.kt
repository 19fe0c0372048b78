package unnamed

/**
 * Only process, dispatch, combine, restore and getKind need an implementation; the other members
 * have defaults.
 */
interface ActionHandler4<Q> {
    /** The action kind this handler supports. */
    fun getKind(): ActionKind
    /** Effects of this handler. Defaults to none. */
    fun getEffects(): EffectQueue = NoEffects
    /** Defaults to allow. */
    suspend fun isAllowed(context: ActionContext, action: Any?): Boolean = true
    /** Defaults to false. */
    suspend fun shouldSkip(context: ActionContext, action: Any?): Boolean = false
    /** Defaults to no-op. */
    suspend fun onEvent(
        context: ActionContext,
        event: Any?,
    ) {
    }
    /** Defaults to no-op. */
    suspend fun onCleanup(
        context: ActionContext,
        state: Any?,
    ) {
    }

    suspend fun process(
        context: ActionContext,
        action: Any?,
        next: NextHandler,
    ): Any?

    suspend fun dispatch(source: ActionSource, value: Any?): Any?

    suspend fun combine(value: Any?, first: List<*>, second: List<*>): Any?

    suspend fun restore(values: LinkedHashMap<*, *>): Any?
}
