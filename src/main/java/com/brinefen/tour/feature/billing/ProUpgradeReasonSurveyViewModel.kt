/*
 * Builds the list for a survey that asks why a user wants to upgrade: one header item, then six
 * feature reasons in shuffled order. Each reason carries a drawable id, a string id and the
 * purchase-tracking feature it stands for. The header holds a message that is resolved later from
 * a Context, and a close callback bound to this view model. The list is published once, from a
 * coroutine started in init, through a state flow that starts empty. Dismiss actions are exposed
 * as eventFlow, backed by an unbounded channel.
 */
package com.brinefen.tour.feature.billing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.R
import text.TextResource
import tracking.UsageTracker
import com.brinefen.usage_tracking.events.UsageTrackingEventPurchase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ProUpgradeReasonSurveyViewModel(
    private val usageTracker: UsageTracker
) : ViewModel() {
    /**
     * One-shot actions for the screen, delivered through eventFlow.
     */
    sealed class Action {
        object Dismiss : Action()
    }

    /**
     * The message is a function of Context, so the text is produced when the UI resolves it. close
     * is bound to cancel on this instance.
     */
    private val header = Header(
        message = TextResource.FromContext(SurveyMessage),
        close = ::cancel
    )

    // Reasons are listed in random order; only the first one is flagged as such.
    private val reasons = arrayListOf(
        Reason(
            icon = R.drawable.ic_icon_feature_hybrid_map,
            title = R.string.pro_feature_additional_maps_title,
            usageTrackingType = UsageTrackingEventPurchase.Feature.HYBRID_MAPS
        ),
        Reason(
            icon = R.drawable.ic_icon_feature_no_ads,
            title = R.string.pro_feature_no_ads_title,
            usageTrackingType = UsageTrackingEventPurchase.Feature.NO_ADDS
        ),
        Reason(
            icon = R.drawable.ic_icon_feature_offline_maps,
            title = R.string.pro_feature_offline_maps_title,
            usageTrackingType = UsageTrackingEventPurchase.Feature.OFFLINE_MAPS
        ),
        Reason(
            icon = R.drawable.ic_icon_feature_slope,
            title = R.string.pro_feature_slope_overlay_title,
            usageTrackingType = UsageTrackingEventPurchase.Feature.SLOPE_LAYER
        ),
        Reason(
            icon = R.drawable.ic_icon_feature_leave_track,
            title = R.string.pro_feature_leave_track_title,
            usageTrackingType = UsageTrackingEventPurchase.Feature.LEAVE_TRACK_ALERT
        ),
        Reason(
            icon = R.drawable.ic_icon_feature_zoom,
            title = R.string.pro_feature_topographical_maps_title,
            usageTrackingType = UsageTrackingEventPurchase.Feature.DETAILED_MAPS
        )
    ).shuffled().mapIndexed { index, reason ->
        reason.copy(isFirst = index == 0)
    }

    /**
     * UNLIMITED capacity means a send never suspends. Because receiveAsFlow reads from a channel,
     * each action reaches only one collector.
     */
    private val events = Channel<Action>(Channel.UNLIMITED)
    val eventFlow = events.receiveAsFlow()

    /**
     * The list mixes a single Header with Reason rows, so the screen can tell the two kinds apart
     * by type.
     */
    sealed interface ListItem

    data class Header(
        val message: TextResource,
        val close: () -> Unit,
    ) : ListItem

    /**
     * icon and title are Android resource ids. isChecked starts false for every reason built here.
     */
    data class Reason(
        val icon: Int,
        val title: Int,
        val usageTrackingType: UsageTrackingEventPurchase.Feature,
        val isChecked: Boolean = false,
        val isFirst: Boolean = false,
    ) : ListItem

    /**
     * Collectors see an empty list until the init coroutine assigns the built items.
     */
    private val mutableItems = MutableStateFlow<List<ListItem>>(listOf())
    val items = mutableItems

    val isSubmitting = MutableStateFlow(false)

    /**
     * Kotlin runs initialisers and init blocks in declaration order, so this block must stay below
     * header and reasons. If it moved above them, it would read those fields before they are set.
     */
    init {
        viewModelScope.launch {
            // The result is header plus the six reasons, seven items in all. toList publishes a
            // snapshot that later changes to this local list cannot reach.
            val items = mutableListOf<ListItem>()
            items += header
            items += reasons
            mutableItems.value = items.toList()
        }
    }

    /**
     * Runs in viewModelScope, so the work is cancelled when the view model is cleared.
     */
    private fun cancel() {
        viewModelScope.launch {
            sendCancellation()
        }
    }

    private fun sendCancellation() {}
}
