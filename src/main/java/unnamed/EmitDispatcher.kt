/*
 * Collects flow values and routes each one to a handler chosen by the kind byte fixed at
 * construction, so one class serves many unrelated collectors in views, view models, fragments and
 * activities. The target is cast to whatever type the chosen branch needs, so kind and target must
 * be paired correctly or the first emitted value throws ClassCastException. Most branches forward
 * the value into a channel, state flow, callback or view. Branches 2, 5 and 19 delegate to relay,
 * forwardIndexed and sendIgnoringClosed. Branches that handle sealed events report unexpected
 * variants through ErrorReporter.unreachable instead of throwing.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.rating.ui.RatingActivity
import com.brinefen.tour.search.ui.preview.SearchTourPreviewFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import timber.log.Timber
import kotlin.time.Duration.Companion.milliseconds
import androidx.compose.ui.geometry.Rect

/**
 * Both properties are vals, so a dispatcher keeps one target and one branch for its whole life.
 */
class EmitDispatcher(
    val target: Any?,
    val kind: Byte
) : FlowCollector<Any?> {
    /**
     * Shortcut for kind 6, which passes every value unchanged to the listener's send.
     */
    constructor(target: Listener) : this(target, 6)

    /**
     * Used by kind 2: the first stage processes the instant before the pipeline runs it starting
     * at 0. The pipeline's result is returned, but emit discards it.
     */
    suspend fun relay(value: Instant): Any? {
        val pipeline = target as ProcessingPipeline
        pipeline.firstStage.process(value)
        return pipeline.run(value, 0)
    }

    /**
     * Used by kind 19. Only a ClosedException from send is swallowed, so a closed receiver does
     * not fail the collecting coroutine; any other exception still propagates.
     */
    suspend fun sendIgnoringClosed(update: ItemUpdate) {
        try {
            val listener: Listener = target as BlockRunner
            listener.send(update)
        } catch (e: ClosedException) {
            // a closed receiver is ignored
        }
    }

    /**
     * Used by kind 5: the value goes to the host's shared emitter first and then to its sink, so
     * the sink sees it only after emit has returned.
     */
    suspend fun forwardIndexed(value: IndexedValue<*>) {
        val emitter = (target as SuspendHost).emitter as SharedEmitter
        emitter.emit(value)
        val sink = (target as SuspendHost).sink as ItemSink
        sink.accept(value)
    }

    override suspend fun emit(value: Any?) {
        // Kind is widened to Int to match the branch labels; any value other than 0 through 28,
        // negative bytes included, falls into the final else branch.
        when (kind.toInt()) {
            0 -> {
                val scope = target as DragScope
                // Api34Compat is only called on API 34 or newer; on older devices kind 0 does
                // nothing with the value.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Compat.update(scope.inputManager(), scope.view as View)
                }
            }

            1 -> (target as InputSession).refresh()
            2 -> relay(value as Instant)
            // The flag is set to true on every value, whatever its content.
            3 -> (target as FlagHolder2).value = true
            4 -> {
                val btn = target as View
                // True selects the current-item background and false the default one.
                val isFollowing = value as Boolean
                if (isFollowing) {
                    btn.setBackground(btn.context.getDrawable(R.drawable.bg_itemjump_current))
                } else {
                    btn.setBackground(btn.context.getDrawable(R.drawable.bg_itemjump_default))
                }
            }

            5 -> forwardIndexed(value as IndexedValue<*>)

            6 -> (target as Listener).send(value)
            7 -> {
                val state = (target as BoundingBox).state as MutableStateFlow<Any?>
                // Retries compare-and-set against a freshly read current value until one succeeds,
                // so the value is stored even if another writer changes the state between the read
                // and the set.
                while (!state.compareAndSet(state.value, value)) {
                }
                // The collector suspends here, so the next value is not collected until the delay
                // ends, which keeps stores at least 50 ms apart.
                delay(50.milliseconds)
            }
            8 -> ((target as DataSource).session as InputSession).updateCursorAnchorInfo(value as CursorAnchorInfo)
            9 -> {
                val r1 = target as Loader
                val success = r1.status.current()
                // Only a loader whose status is not CompletedStatus is reloaded; completed loaders
                // are left alone.
                if (success !is CompletedStatus) {
                    r1.reload(true)
                }
            }

            10 -> {
                val fragment = target as ReceiverInjectTarget
                when (value as CustomStatsEvent) {
                    CloseCustomStats -> {
                        // The back callback is disabled before popping so it stops intercepting
                        // back presses; without a parent fragment only the disabling happens.
                        fragment.onBackPressedCallback.isEnabled = false
                        fragment.parentFragment?.childFragmentManager?.popBackStack()
                    }

                    OpenCustomStatsPurchase -> fragment.billingNavigationDelegate.openPurchase(
                        PurchaseTrackingOptions("custom_stats", "settings")
                    )

                    ShowCustomStatsOptions -> {
                        // Selections in the dialog reach CustomStatsCallback, bound to this
                        // fragment, through the adapter, and DialogPresenter shows the dialog on
                        // behalf of the fragment.
                        val callback = CustomStatsCallback(fragment, 1)
                        val adapter = CallbackAdapter(callback, 1)
                        val dialog = OptionsDialog()
                        dialog.onSelected = adapter
                        dialog.style = OptionsDialogStyle.STANDARD
                        DialogPresenter.show(dialog, fragment)
                    }

                    else -> {
                        ErrorReporter.unreachable()
                        return
                    }
                }
            }

            11 -> {
                (target as LocationFormState).onEvent.invoke(IntSelection((value as Number).toInt()))
            }

            12 -> (target as LoadingHolder).events.send(IsLoadingState(value as Boolean))
            13 -> (target as FavoriteListRef).events.send(FavoriteStateChanged(value as Boolean))
            14 -> (target as StateHolder5).connectionState.value = value as ConnectionState
            15 -> {
                val id = (value as Number).toLong()
                val holder = target as SearchHolder
                val store = holder.store as EntryStore
                val controller = holder.controller as SelectionController
                // Example: value 42 looks up stored entry 42. If the list has an item keyed
                // PrimaryKey(42), it is selected; otherwise, if the entry's parentId is 7, the
                // item keyed SecondaryKey(7) is selected. With no entry or no matching item the
                // selection is unchanged.
                val entry = LookupUtils.findById(store.entries(), id) as StoredEntry?
                val parentId: Number? = entry?.parentId
                val items = controller.state().items.value as List<*>
                // match by own id first, then fall back to the parent id
                val item = items.firstOrNull { (it as ListItem).key == PrimaryKey(id) } as ListItem?
                    ?: if (parentId != null) {
                        val parent = parentId.toLong()
                        items.firstOrNull { (it as ListItem).key == SecondaryKey(parent) } as ListItem?
                    } else {
                        null
                    }
                if (item != null) {
                    controller.select(item.target)
                }
            }

            16 -> {
                val events = (target as LocationPermissionViewModel).events
                when (val request = value as NavigationRequest) {
                    is DirectNavigationRequest -> events.send(NavigateEvent(request.destination))
                    is PurchaseNavigationRequest -> {
                        // The feature ordinal picks the tracking source. Ordinal 17 yields null,
                        // so no purchase event is sent; an ordinal above 18 is reported as
                        // unreachable and ends emit.
                        val options = when (request.feature.ordinal) {
                            0 -> PurchaseTrackingOptions("none", "startup_conversion")
                            1 -> PurchaseTrackingOptions("none", "startup_conversion")
                            2 -> PurchaseTrackingOptions("none", "activity_details")
                            3 -> PurchaseTrackingOptions("none", "activity_details")
                            4 -> PurchaseTrackingOptions("none", "tour_details")
                            5 -> PurchaseTrackingOptions("none", "planning_details")
                            6 -> PurchaseTrackingOptions("none", "activity_details")
                            7 -> PurchaseTrackingOptions("none", "tour_details")
                            8 -> PurchaseTrackingOptions("none", "planning_details")
                            9 -> PurchaseTrackingOptions("none", "tour_details")
                            10 -> PurchaseTrackingOptions("none", "activity_details")
                            11 -> PurchaseTrackingOptions("none", "planning_details")
                            12 -> PurchaseTrackingOptions("none", "tour_details")
                            13 -> PurchaseTrackingOptions("none", "planning")
                            14 -> PurchaseTrackingOptions("none", "activity_details")
                            15 -> PurchaseTrackingOptions("none", "my_brinefen")
                            16 -> PurchaseTrackingOptions("none", "my_brinefen")
                            17 -> null
                            18 -> PurchaseTrackingOptions("none", "weather_details")
                            else -> {
                                ErrorReporter.unreachable()
                                return
                            }
                        }
                        if (options != null) {
                            events.send(ShowPurchaseEvent(options))
                        }
                    }

                    else -> ErrorReporter.unreachable()
                }
            }

            17 -> {
                if (value as Boolean) {
                    val offset = target as MapViewModel
                    // Only true acts: the out-of-bounds state is set first, then handleOutOfBounds
                    // is launched in viewModelScope, so it runs after emit returns and is
                    // cancelled with the view model.
                    offset.outOfBoundsState.value = MapOutOfBoundsState.INSTANCE
                    offset.viewModelScope.launch {
                        offset.handleOutOfBounds()
                    }
                }
            }

            18 -> (target as TourData).progress.update((value as Number).toFloat())
            19 -> sendIgnoringClosed(value as ItemUpdate)
            // The value must be Unit; any other value throws on the cast.
            20 -> (target as TriggerChannel).offer(value as Unit)
            21 -> {
                // Values that are not IndexSelected are ignored.
                if (value is IndexSelected) {
                    (target as (Int) -> Unit).invoke(value.index)
                }
            }

            22 -> {
                val activity = target as RatingActivity
                when (value as RatingEvent) {
                    RatingSubmitted -> activity.ratingRepository.updateStatus(RatingStatus.RATED)
                    is OpenStoreListing -> {
                        // The two checks are independent: on success the activity finishes, and on
                        // failure the error is logged and shown while the activity stays open.
                        val result = StoreLauncher.openListing(activity, "com.brinefen.tour")
                        if (result.isSuccess) {
                            activity.finish()
                        }
                        val error = result.exceptionOrNull()
                        if (error != null) {
                            Timber.e(error, "openRatingFlow")
                            ErrorMessages.show(activity, error)
                        }
                    }

                    else -> ErrorReporter.unreachable()
                }
            }

            23 -> {
                val pager = target as PageScroller
                // Example: with 5 pages, "next" on page 4 gives 5, which is clamped to 4, and
                // "previous" on page 0 gives -1, which is clamped to 0. With zero pages lastPage
                // is -1 and nothing scrolls.
                val lastPage = pager.pageCount() - 1
                if (lastPage >= 0) {
                    val page = when ((value as StatsPageEvent).ordinal) {
                        0 -> pager.currentPage() + 1
                        1 -> pager.currentPage() - 1
                        else -> {
                            ErrorReporter.unreachable()
                            return
                        }
                    }
                    PageScroller.scrollToPage(page.coerceIn(0, lastPage), pager)
                }
            }

            // The cast allows null, so a null target makes this branch a no-op.
            24 -> (target as Dismissible?)?.dismiss()
            25 -> {
                (target as SearchTourPreviewFragment).viewModel.onAction.invoke(PreviewExpandRequested)
            }

            26 -> {
                val counter = target as ActiveCounter
                // The count tracks active interactions. Example: two starts and one end leave 1.
                // Event types not listed leave it unchanged.
                if (value is PressStart || value is DragStart) {
                    counter.setCount(counter.count() + 1)
                } else if (value is PressEnd || value is DragEnd || value is PressCancel || value is DragCancel) {
                    counter.setCount(counter.count() - 1)
                }
            }

            27 -> {
                val shimmer = target as ShimmerState
                val rect = value as Rect
                // The equality check avoids invalidating when the same rect is emitted again.
                if (shimmer.bounds != rect) {
                    shimmer.bounds = rect
                    shimmer.invalidate()
                }
            }

            28 -> {
                val p = target as Presenter2
                // Every value deactivates the presenter, whatever its content.
                p.isActive.value = false
            }

            else -> {
                // This fallback expects an InjectableFragment target and StatsPresetEvent values
                // for every kind not matched above.
                val jumploading = target as InjectableFragment
                when (val event = value as StatsPresetEvent) {
                    is OpenPreset -> {
                        val fragment = ReceiverInjectTarget()
                        // The preset id travels in the new fragment's arguments under "presetId"
                        // before the fragment is pushed from jumploading.
                        fragment.arguments = bundleOf("presetId" to event.presetId)
                        FragmentNavigation.push(jumploading, fragment)
                    }

                    OpenPresetPurchase -> jumploading.billingNavigationDelegate.openPurchase(
                        PurchaseTrackingOptions("custom_stats", "settings")
                    )

                    else -> ErrorReporter.unreachable()
                }
            }
        }
    }
}
