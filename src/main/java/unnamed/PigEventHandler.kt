/*
 * Routes a value to one of the owner's handlers: kind 0 passes a picked item to the detail
 * handler, and other kinds dispatch on the item's target.
 */
package unnamed

class PigEventHandler(private val owner: ScreenHandlers, private val kind: Byte) : Function1<Any?, Any?> {

    override fun invoke(receiver: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
            owner.detailHandler.onEvent(ItemPicked(receiver as PickedItem))}

            else -> {
                receiver as TargetItem
            // A target of any other type throws.
            when (val event = receiver.target()) {
                EmptyTarget -> owner.emptyTargetHandler.onTarget(EmptyTargetEvent)
                is Target.Entry -> owner.entryTargetHandler.onSelect(EntryTargetEvent(event))
                DefaultTarget -> owner.defaultTargetHandler.onTarget(DefaultTargetEvent)
                is GroupTarget -> owner.groupTargetHandler.onSelect(GroupTargetEvent(event))
                else -> throw NoWhenBranchMatchedException()
            }}
        }
        // Always returns Unit to satisfy the Function1 signature.
        return Unit
    }
}
