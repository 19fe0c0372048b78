/*
 * Routes a single Function1 call to one of many behaviours chosen by caseId. Each branch casts the
 * bound receiver and the input to the types it expects. It then either returns the receiver
 * method's result, or performs a side effect and returns Unit. Several branches forward UI events
 * into view models, update their state flows and start coroutines through CoroutineLauncher.launch
 * in the owner's scope. One branch handles key events and returns whether the key was handled. The
 * caseId fixed at construction, together with the receiver, decides every call, and a receiver or
 * input of another type makes the cast throw ClassCastException.
 */
package unnamed

import androidx.compose.ui.node.currentValueOf
import android.os.Bundle
import com.brinefen.shared.maps.ui.offline.detail.OfflineAreaDetailEvent
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.common.ui.picker.FilterSetMapper
import com.brinefen.tour.search.ui.SearchFragment
import com.brinefen.tour.tour.ui.detail.edit.TourDetailEditFragment
import kotlin.jvm.functions.Function1
import kotlin.coroutines.Continuation
import com.google.android.gms.common.api.internal.ListenerHolder

/**
 * caseId selects the branch in invoke. Values 0 to 28 have their own branches, and every other
 * value, including negatives, falls to the fragment-result branch at the end.
 */
class FunctionReferenceDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseId: Byte,
) : FunctionReferenceBase(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?>, FunctionBase {

    /**
     * Each branch returns directly, so the when never falls through. Branches with no result
     * return Unit so the call still satisfies the Any? return type.
     */
    override fun invoke(input: Any?): Any? {
        when (caseId.toInt()) {
            0 -> {
                val overlay = input as OfflineAreaPreview
                val fragment = this.receiver as LegendFragment
                val viewModel = fragment.getLegendViewModel()
                // The previous overlay job is cancelled before the new one is stored, so only the
                // latest selection's coroutine stays referenced from overlayJob.
                viewModel.overlayJob?.cancel()
                viewModel.overlayJob = CoroutineLauncher.launch(
                    ComposeUtils.getViewModelScope(viewModel),
                    null,
                    null,
                    DispatchingSuspendLambda(viewModel, overlay, null, 8),
                    3,
                )
                // Tracking runs right after the launch without waiting for it and uses the fixed
                // key all_maps, while case 1 sends the selected overlay's key instead.
                val h = fragment.billingNavigationDelegate
                h.track(
                    PurchaseTrackingOptions(
                        "all_maps",
                        "map",
                        "overlay_picker",
                        null,
                    ),
                )
                return Unit
            }

            1 -> {
                val key = (input as OverlayItem).key
                val fragment = this.receiver as LegendFragment
                val h = fragment.billingNavigationDelegate
                h.track(
                    PurchaseTrackingOptions(
                        key,
                        "map",
                        "overlay_picker",
                        null,
                    ),
                )
                return Unit
            }

            2 -> {
                // Taking the id as Number accepts both boxed Int and Long input before converting
                // it to Long.
                return (this.receiver as PlaylistDao).findTagsByPlaylistId((input as Number).toLong())
            }

            3 -> {
                // The input itself is passed as the Continuation, so this branch expects a
                // coroutine continuation rather than a plain value.
                return (this.receiver as ImageLoader).load(input as Continuation<Any?>)
            }

            4 -> {
                val event = input as OfflineAreaDetailEvent
                val invoke = this.receiver as OfflineAreaDetailViewModel
                val h = invoke.resultState
                val value = invoke.nameState
                if (event is PreviewSize) {
                    val width = event.widthDp
                    val b = event.heightDp
                    // isRenaming is set before the launch, so later size events are ignored while
                    // it stays true. A zero or negative width or height, for example 0 x 300,
                    // starts nothing.
                    if (!invoke.isRenaming) {
                        if (width > 0) {
                            if (b > 0) {
                                invoke.isRenaming = true
                                CoroutineLauncher.launch(
                                    ComposeUtils.getViewModelScope(invoke),
                                    null,
                                    null,
                                    AreaSizeLambda(invoke, width, b, null),
                                    3,
                                )
                            }
                        }
                    }
                } else if (event is OfflineAreaDetailEvent.Rename) {
                    // Rename only stores the new name in nameState, and no coroutine is started
                    // for it.
                    value.value = event.name
                } else if (event == OfflineAreaDetailEvent.Retry) {
                    // Retry, Delete and Share use the same lambda type and differ only in the
                    // number passed to it.
                    CoroutineLauncher.launch(
                        ComposeUtils.getViewModelScope(invoke),
                        null,
                        null,
                        OfflineAreaActionLambda(invoke, null, 3),
                        3,
                    )
                } else if (event == OfflineAreaDetailEvent.Delete) {
                    CoroutineLauncher.launch(
                        ComposeUtils.getViewModelScope(invoke),
                        null,
                        null,
                        OfflineAreaActionLambda(invoke, null, 2),
                        3,
                    )
                } else if (event == OfflineAreaDetailEvent.Share) {
                    CoroutineLauncher.launch(
                        ComposeUtils.getViewModelScope(invoke),
                        null,
                        null,
                        OfflineAreaActionLambda(invoke, null, 1),
                        3,
                    )
                } else if (event == OfflineAreaDetailEvent.Cancel) {
                    // Cancelling first keeps a single tracked pending job, so a second Cancel
                    // replaces the earlier job.
                    invoke.pendingJob?.cancel()
                    invoke.pendingJob = CoroutineLauncher.launch(
                        ComposeUtils.getViewModelScope(invoke),
                        null,
                        null,
                        SuspendTask(invoke, null, 2),
                        3,
                    )
                } else if (event == OfflineAreaDetailEvent.Confirm) {
                    // Result and name are cleared before the launch. That launch uses invoke.scope
                    // instead of the view-model scope used by the other branches, and NavigateBack
                    // is sent without waiting for that coroutine.
                    h.value = null
                    value.value = null as String?
                    CoroutineLauncher.launch(
                        invoke.scope,
                        null,
                        null,
                        OfflineAreaActionLambda(invoke, null, 0),
                        3,
                    )
                    invoke.onEvent(OfflineAreaDetailEvent.NavigateBack)
                } else if (event == OfflineAreaDetailEvent.Dismiss) {
                    h.value = null
                } else {
                    // Every OfflineAreaDetailEvent not matched above ends here and throws.
                    Unreachable.throwUnsupported()
                }

                return Unit
            }

            5 -> {
                val event = input as PickerEvent
                val viewModel = this.receiver as OfflineAreaPickerViewModel
                val h = viewModel.isDownloading
                val areas = viewModel.visibleAreas
                val value = viewModel.isSelectionValid
                val mutableStateFlow = viewModel.downloadProgress
                val mutableStateFlow2 = viewModel.selectedAreaId
                // Each picker event writes one or more of these flows, and only the search branch
                // launches work.
                if (event is PickerProgressEvent) {
                    val b = event.progress
                    mutableStateFlow.value = b
                } else if (event == PickerSelectAllEvent) {
                    // The toggle branch below reads a null selection as every visible area. The
                    // current downloadProgress value is then copied into selectedAreaId.
                    value.value = null as Set<MapStyleId>?
                    mutableStateFlow2.value = mutableStateFlow.value
                } else if (event is StyleToggled) {
                    val styleId = event.styleId
                    // Toggle the style in the selection; without a selection yet, start from all visible areas.
                    do {
                        // compareAndSet repeats the whole read, toggle and write whenever another
                        // writer changed the value in between. Example: with visible areas a, b
                        // and c and a null selection, toggling b yields {a, c}, and toggling b
                        // again yields {a, b, c}.
                        val current = value.value
                        val selection = current ?: areas.value.map { MapStyleId(it.id) }.toSet()
                        val updated = if (selection.contains(MapStyleId(styleId))) {
                            selection - MapStyleId(styleId)
                        } else {
                            selection + MapStyleId(styleId)
                        }
                    } while (!value.compareAndSet(current, updated))
                } else if (event is PickerSearchEvent) {
                    val query = event.query
                    // A query of only spaces trims to empty and is ignored. A search also needs a
                    // selected area, at least one visible area and no download in progress.
                    val f = query.trim().toString()
                    val triangulation = mutableStateFlow2.value
                    if (triangulation != null) {
                        val availableAreas = areas.value
                        if (!(f.length == 0)) {
                            if (availableAreas.isNotEmpty()) {
                                val isDownloading = h.value
                                if (!(isDownloading as Boolean)) {
                                    // isDownloading is set to true before launching, so further
                                    // search events start no other download while it stays true.
                                    h.value = true
                                    CoroutineLauncher.launch(
                                        ComposeUtils.getViewModelScope(viewModel),
                                        null,
                                        null,
                                        OfflineMapDownloadLambda(
                                            availableAreas,
                                            viewModel,
                                            f,
                                            triangulation,
                                            null,
                                        ),
                                        3,
                                    )
                                }
                            }
                        }
                    }
                } else if (event == PickerClearEvent) {
                    // Clearing the selected area is skipped while isDownloading is true.
                    val isDownloading = h.value
                    if (!(isDownloading as Boolean)) {
                        mutableStateFlow2.value = null
                    }
                } else {
                    Unreachable.throwUnsupported()
                }

                return Unit
            }

            6 -> {
                return (this.receiver as Transform).transform(input)
            }

            7 -> {
                return (this.receiver as FilterPredicate).test(input)
            }

            8 -> {
                // Returns true for any input, including null.
                return true
            }

            9 -> {
                val sequence = input as CharSequence
                (this.receiver as SearchInput).onTextChanged(sequence)
                return Unit
            }

            10 -> {
                val error = input as PlanningError
                val viewModel = this.receiver as PlanningViewModel
                // errorState is updated before the coroutine is launched, in the same call.
                viewModel.errorState.value = error
                CoroutineLauncher.launch(
                    ComposeUtils.getViewModelScope(viewModel),
                    null,
                    null,
                    MultiStateSuspendLambda(viewModel, error, null, 11),
                    3,
                )
                return Unit
            }

            11 -> {
                val item = input as PlanningItem
                val viewModel = this.receiver as PlanningViewModel
                // Same pattern as case 10, but for ascentState, and the two cases pass different
                // numbers to MultiStateSuspendLambda.
                viewModel.ascentState.value = item
                CoroutineLauncher.launch(
                    ComposeUtils.getViewModelScope(viewModel),
                    null,
                    null,
                    MultiStateSuspendLambda(viewModel, item, null, 10),
                    3,
                )
                return Unit
            }

            12 -> {
                // Number input lets Int or Long values through, converted to Int. Cases 27 and 28
                // repeat these two formatters.
                return UnitFormatter2.formatBpm((input as Number).toInt())
            }

            13 -> {
                return UnitFormatter2.formatWatts((input as Number).toInt())
            }

            14 -> {
                val node = input as RenderableNode
                val renderer = this.receiver as NodeRenderer
                // Cases 14 and 16 attach and cases 15 and 17 detach, and each pair runs identical
                // code.
                renderer.attach(node)
                return Unit
            }

            15 -> {
                val node = input as RenderableNode
                val renderer = this.receiver as NodeRenderer
                renderer.detach(node)
                return Unit
            }

            16 -> {
                val node = input as RenderableNode
                val renderer = this.receiver as NodeRenderer
                renderer.attach(node)
                return Unit
            }

            17 -> {
                val node = input as RenderableNode
                val renderer = this.receiver as NodeRenderer
                renderer.detach(node)
                return Unit
            }

            18 -> {
                val searchEvent = input as SearchEvent
                val fragment = this.receiver as SearchFragment
                val view = fragment.requireView()
                // The keyboard is hidden and the search bar cleared before routing, so every
                // result type leaves search in the same state.
                AppUtils.hideKeyboard(view)
                val searchBar = fragment.getViewModel11().getUiState().value.searchBar
                searchBar.onEvent.invoke(ClearSearchEvent)
                // TitleSubtitleState forwards its subtitle and title, and IconTextParams sends
                // nulls for both. Tour4 bypasses the view model and opens the tour directly. Any
                // other type throws after the bar was already cleared.
                if (searchEvent is TitleSubtitleState) {
                    val uiEvents = fragment.getViewModel11().uiEvents
                    uiEvents.invoke(
                        SearchResultArgs(
                            searchEvent.nodeType,
                            searchEvent.id,
                            searchEvent.subtitle,
                            searchEvent.title,
                        ),
                    )
                } else {
                    if (searchEvent is Tour4) {
                        val navigationDelegate = fragment.getSearchNavigationDelegate()
                        navigationDelegate.openTour(searchEvent.tourId)
                    } else if (searchEvent is IconTextParams) {
                        val uiEvents = fragment.getViewModel11().uiEvents
                        uiEvents.invoke(
                            SearchResultArgs(
                                searchEvent.nodeType,
                                searchEvent.id,
                                null,
                                null,
                            ),
                        )
                    } else {
                        Unreachable.throwUnsupported()
                    }
                }
                return Unit
            }

            19 -> {
                return (this.receiver as Transform).transformToInt(input) as Int
            }

            20 -> {
                val pack = (input as Offset3).packedValue
                val session = this.receiver as NodeSession
                val currentCompositionLocal = session.currentValueOf(HandlerKey)
                // Nothing is launched when no HandlerKey value is provided at this node.
                if (currentCompositionLocal != null) {
                    val callback = SessionOffsetCallback(session, pack)
                    CoroutineLauncher.launch(
                        session.getSessionScope(),
                        null,
                        null,
                        CoroutineBlock(
                            session,
                            pack,
                            currentCompositionLocal,
                            callback,
                            null,
                        ),
                        3,
                    )
                }
                return Unit
            }

            21 -> {
                val function = input as Function1<*, *>
                (this.receiver as ListenerHolder).listeners.add(function)
                return Unit
            }

            22 -> {
                val outerEvent = (input as KeyEventWrapper).keyEvent
                val handler = this.receiver as KeyHandler
                val buffer = handler.buffer
                val enabled = handler.enabled
                // Only character keys that keyMapper maps to a code point produce a candidate.
                // appendCodePoint writes it as UTF-16, so a code point above 0xFFFF becomes a
                // two-char string.
                val candidate = if (KeyEventChecks.isCharacterKey(
                        outerEvent,
                    )
                ) {
                    val codePoint = handler.keyMapper.map(outerEvent)
                    if (codePoint != null) {
                        InputCandidate(
                            StringBuilder().appendCodePoint(codePoint).toString(),
                            1,
                        )
                    } else {
                        null
                    }
                } else {
                    null as InputCandidate?
                }
                var handled = false
                // A candidate blocks the command path even when disabled. A mapped character key
                // pressed while enabled is false returns false without trying any command.
                if (candidate != null) {
                    if (enabled) {
                        handler.emit(listOf(candidate))
                        // pendingInput in the buffer is cleared each time a character candidate is
                        // emitted.
                        buffer.pendingInput = null
                        handled = true
                    }
                } else if (KeyEventUtils.getKeyAction(
                        outerEvent,
                    ) == 2
                ) {
                    // Only key action value 2 reaches the command table. Commands whose consumed
                    // flag is set run only while enabled.
                    val command = ConverterUtils.defaultMapping.lookup(outerEvent)
                    if (command != null) {
                        if (!command.consumed || enabled) {
                            // flag starts true and is handed to the action, and its value after
                            // the action is what this branch returns.
                            val flag = FlagHolder2(0)
                            flag.value = true
                            val action = UserActivityIdsBySyncQuery(command, handler, flag, 13)
                            val current = handler.textValue
                            // Edits run against a scope built from the current text value.
                            // onValueChange fires only when the scope's text or selection differs
                            // afterwards, so a command that changes nothing sends no update.
                            val scope = KeyEditScope(
                                current,
                                handler.inputSession,
                                handler.layoutState.current(),
                                buffer,
                            )
                            action.invoke(scope)
                            if (scope.selection != current.selection || scope.text != current.text
                            ) {
                                handler.onValueChange.invoke(
                                    current.copy(
                                        scope.text,
                                        scope.selection,
                                    ),
                                )
                            }
                            // keyState.handled is set to true for every command that runs, even
                            // when the returned value is false.
                            handler.keyState.handled = true
                            handled = flag.value
                        }
                    }
                }

                return handled
            }

            // Cases 23, 24 and 25 run the same code.
            23, 24, 25 -> {
                val item = input as TourDetailSubmenuItem
                (this.receiver as TourDetailSubmenuSheet).onItemSelected(item)
                return Unit
            }

            26 -> {
                val function = input as Function1<*, *>
                val fragment = this.receiver as TourDetailEditFragment
                // The input function is wrapped as the dialog's result callback, and the dialog is
                // configured with PickerMode.EDIT.
                val callback = ActionCallback(function, 15)
                val dialog = FilterMenuDialogFragment().also {
                    it.onResult = callback
                    it.pickerMode = PickerMode.EDIT
                }
                UiUtils.observeWithClassName(dialog, fragment)
                return Unit
            }

            27 -> {
                return UnitFormatter2.formatBpm((input as Number).toInt())
            }

            28 -> {
                return UnitFormatter2.formatWatts((input as Number).toInt())
            }

            else -> {
                // Reached for caseId 29 and any other unlisted value. Example: typeId 7 becomes a
                // TourTypeIdFilterModel and is mapped to a filter. It is posted to the parent
                // fragment manager under the same string used as both bundle key and request key.
                val typeId = (input as Number).toLong()
                val fragment = this.receiver as CategoryTypesFragment
                val filterModel = TourTypeIdFilterModel(typeId)
                val bundle = Bundle()
                val inputFilter = FilterSetMapper.modelToTourTypeFilter(filterModel)
                bundle.putParcelable("TypeOrCategoryPickerFragmentResult", inputFilter)
                fragment.parentFragmentManager.setFragmentResult(
                    "TypeOrCategoryPickerFragmentResult",
                    bundle,
                )
                return Unit
            }
        }
    }
}
