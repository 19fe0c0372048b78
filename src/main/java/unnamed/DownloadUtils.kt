/*
 * Shared default instances plus two extensions: one appends a DataBinderNode built from scroll
 * settings to a ModifierChain, and the other runs a coroutine through runWeb and packs the value
 * it stores in a LongHolder.
 */
package unnamed

val defaultFactory = DispatchFunction(7)
val defaultLoader = DefaultLoader()
val defaultCreator = ContextElement()
val defaultStore = DefaultStore(1)

fun ModifierChain.modifyState(
    state: DynamicContentState,
    orientation: ScrollOrientation,
    autoScroll: Boolean,
    reverseScroll: Boolean,
    controller: InteractionTracker?
): ModifierChain = this.then(
    DataBinderNode(
        state = state,
        orientation = orientation,
        autoScroll = autoScroll,
        reverseScroll = reverseScroll,
        controller = controller
    )
)

suspend fun ScrollController.readTimestamp(byteOffset: Long): PackedOffset {
    val partialResult = LongHolder()
    runWeb(
        InteractionMode.Default,
        UserActivityCoroutine(this, byteOffset, partialResult, null, 1)
    )
    // Reads the holder only after runWeb returns, so the value the coroutine wrote is the one
    // packed.
    return toPackedOffset(partialResult.value)
}
