package unnamed

class CollectItemsCoroutine(
    val owner: Any?,
    val kind: Byte
) : suspend (Any?, Any?, Any?) -> Any? {

    /**
     * Kind picks one of three combiners, each with its own argument types; a mismatch fails the
     * cast.
     */
    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (kind) {
            0.toByte() -> {
                val enabled = first as Boolean
                val header = second as SearchQuery?
                val items = third as List<*>
                val state = (owner as ItemsViewModel).stateFlow
                // When disabled, the list is emptied, header included; otherwise the header,
                // possibly null, comes first.
                state.value = if (!enabled) {
                    emptyList()
                } else {
                    buildList {
                        add(header)
                        addAll(items)
                    }
                }
                Unit
            }

            1.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val items = first as List<ListItemModel>
                val selection = second as SelectionState
                val hideHighlight = third as Boolean
                val viewModel = owner as NearbyViewModel
                val rows = items.map { item ->
                    val text = item.description
                    // A missing description falls back to R.string.latest.
                    val description: TextSource = if (text != null) PlainText(text) else ResourceText(R.string.latest)
                    ItemRowModel(
                        item.id.hashCode().toLong(),
                        item.title ?: "",
                        PlainText(item.address),
                        !hideHighlight && item.isHighlighted,
                        description,
                        item,
                        BoundsViewModel.matchesAnyFilter(item, viewModel.filters),
                        item.id == selection.selected.id
                    )
                }
                // Only this branch returns a value, the sorted rows; the others write state and
                // return Unit.
                rows.sortedWith(LongStringFormatter(7.toByte()))
            }

            else -> {
                val status = first as TrackingStatus
                val target = second as TrackTarget?
                val active = third as Boolean
                // Idle with a target gives Active, target only gives Inactive, idle only gives the
                // default, and neither gives None.
                val isIdle = status is IdleStatus
                (owner as PeakLogViewModel).selectionState.value = when {
                    isIdle && target != null -> TargetSelection.Active(active)
                    isIdle || target != null -> if (!isIdle && target != null) {
                        TargetSelection.Inactive(active)
                    } else {
                        PaintWrapper.defaultValue
                    }

                    else -> TargetSelection.None
                }
                Unit
            }
        }
    }
}
