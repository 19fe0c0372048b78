/*
 * Renders a mixed list of row items for an activity detail screen, with ListAdapter diffing them
 * through UserActivityDetailDiffCallback. getItemViewType turns each item's class, plus a flag for
 * ToggleItem and CommentItem, into a layout resource id. onCreateViewHolder turns that id back
 * into an inflated view binding inside a RecyclerHolder. Full binds go to BindAction with this
 * adapter. Payload binds update two binding kinds in place and fall back to a full bind otherwise.
 * The first row is the only sticky header, and a holder detached from the window has UnbindAction
 * run on its binding.
 */
package unnamed

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.view.recyclerview.sticky_headers.StickyHeaders
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * When fragment is null, viewModel is null as well.
 */
class UserActivityDetailAdapter(
    val fragment: UserActivityDetailFragment?,
    val mapViewModel: MapViewModel,
    val photos: Any?
) : ListAdapter<Any, RecyclerHolder>(UserActivityDetailDiffCallback(15.toByte())), StickyHeaders {

    /**
     * Only position 0 is sticky, whatever its item type.
     */
    override fun isStickyHeader(position: Int) = position == 0

    /**
     * Layout ids double as view types, so each id returned here needs a matching branch in
     * onCreateViewHolder, or creation throws there.
     */
    override fun getItemViewType(position: Int): Int {
        // An item type not mapped here throws, as an unknown view type does in onCreateViewHolder.
        return when (val item = getItem(position)) {
            is AddComment -> R.layout.list_item_add_comment
            is ToggleItem -> if (item.isToggled) {
                // A ToggleItem with isToggled true uses this layout, which inflates
                // ItemUserActivityCommentBinding.
                R.layout.list_item_user_activity_comment
            } else {
                // A ToggleItem with isToggled false uses this layout, which inflates
                // UserActivityCommentBinding.
                R.layout.list_item_user_activity_comment_hidden
            }
            is SectionHeaderItem -> R.layout.list_item_section_header
            is HeaderWithTitleAndSetting -> R.layout.list_item_settings_header
            is ChangeActivityType -> R.layout.list_item_change_activity_type
            is UserActivityNote -> R.layout.list_item_note_and_feelings
            is FeelingItem -> R.layout.list_item_feelings_container
            is ListPatch -> R.layout.list_item_list_patch
            is ActivityStatistics -> R.layout.list_item_activity_statistics
            is FixedNegativeDuration -> R.layout.list_item_activity_gain_loss
            is ButtonItem -> R.layout.item_button
            is PhotoSuggestion -> R.layout.list_item_push_module_image
            is DividerItem -> R.layout.list_item_divider
            is ElevationSuggestionItem -> R.layout.list_item_help_suggestion
            is TextItem -> R.layout.list_item_text
            is SpacerItem -> R.layout.list_item_spacer
            // EmptyItem, SeparatorItem and NoneItem are compared by equality rather than by type
            // check, so each matches only that one value.
            EmptyItem -> R.layout.item_empty
            is LoadingItem -> R.layout.list_item_loading
            is StatsItem -> R.layout.list_item_stats
            is OfflineItem -> R.layout.list_item_setting_container
            is PublishActivityNudge -> R.layout.list_item_publish_activity_nudge
            is ChartItem -> R.layout.item_chart
            is TagItem -> R.layout.list_item_tag
            SeparatorItem -> R.layout.list_item_separator
            is PaceOverviewItem -> R.layout.list_item_pace_overview
            NoneItem -> R.layout.item_none
            // The rows of the detail's row binder (BindAction).
            is CommentItem -> if (item.own) R.layout.list_item_activity_own_comment else R.layout.list_item_activity_comment
            is ActivityHeaderItem -> R.layout.list_item_activity_header
            is ActivityTypeHeaderItem -> R.layout.list_item_activity_type_header
            is ActivityStatsItem -> R.layout.list_item_activity_statistics
            is ActivityMapItem -> R.layout.list_item_activity_map
            is ActivityChartItem -> R.layout.list_item_activity_chart
            is NoteItem -> R.layout.list_item_activity_note
            is CallToActionItem -> R.layout.list_item_activity_call_to_action
            is BadgeItem -> R.layout.list_item_activity_badge
            is LikesItem -> R.layout.list_item_activity_likes
            is LinkedTourItem -> R.layout.list_item_activity_linked_tour
            is ActivitySectionItem -> R.layout.list_item_activity_section
            is ActivityCollectionItem -> R.layout.list_item_activity_collection
            is ActivityInfoItem -> R.layout.list_item_activity_info
            is ActivityActionsItem -> R.layout.list_item_activity_actions_header
            is ActivityPhotosItem -> R.layout.list_item_activity_photos
            is ActivityLegendItem -> R.layout.list_item_activity_legend
            is ActivitySplitsItem -> R.layout.list_item_activity_splits
            is ActivityHeartRateItem -> R.layout.list_item_activity_heart_rate
            else -> throw Exception("Unknown item type")
        }
    }

    /**
     * Mirrors getItemViewType: each layout id maps to exactly one binding inflater. Two item
     * classes that share an id also share the binding built here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        return when (viewType) {
            R.layout.list_item_add_comment -> parent.inflate(AddCommentBinding::inflate)
            R.layout.list_item_user_activity_comment_hidden -> parent.inflate(UserActivityCommentBinding::inflate)
            R.layout.list_item_user_activity_comment -> parent.inflate(ItemUserActivityCommentBinding::inflate)
            R.layout.list_item_section_header -> parent.inflate(SectionHeaderBinding::inflate)
            R.layout.list_item_settings_header -> parent.inflate(SettingsHeaderBinding::inflate)
            R.layout.list_item_change_activity_type -> parent.inflate(ChangeActivityTypeBinding::inflate)
            R.layout.list_item_note_and_feelings -> parent.inflate(NoteAndFeelingsBinding::inflate)
            R.layout.list_item_feelings_container -> parent.inflate(FeelingItemBinding::inflate)
            R.layout.list_item_list_patch -> parent.inflate(ListPatchBinding::inflate)
            // Both ActivityStatistics and ActivityStatsItem resolve to this id, so both rows get
            // an ActivityStatisticsBinding.
            R.layout.list_item_activity_statistics -> parent.inflate(ActivityStatisticsBinding::inflate)
            R.layout.list_item_activity_gain_loss -> parent.inflate(FixedNegativeDurationBinding::inflate)
            R.layout.item_button -> parent.inflate(ButtonItemBinding::inflate)
            R.layout.list_item_push_module_image -> parent.inflate(ListItemPushModuleImageBinding::inflate)
            R.layout.list_item_divider -> parent.inflate(DividerItemBinding::inflate)
            R.layout.list_item_help_suggestion -> parent.inflate(ElevationSuggestionBinding::inflate)
            R.layout.list_item_text -> parent.inflate(TextItemBinding::inflate)
            R.layout.list_item_spacer -> parent.inflate(ListItemSpacerBinding::inflate)
            R.layout.item_empty -> parent.inflate(EmptyItemBinding::inflate)
            R.layout.list_item_loading -> parent.inflate(ListItemLoadingBinding::inflate)
            R.layout.list_item_stats -> parent.inflate(StatsItemBinding::inflate)
            R.layout.list_item_setting_container -> parent.inflate(OfflineItemBinding::inflate)
            R.layout.list_item_publish_activity_nudge -> parent.inflate(PublishActivityNudgeBinding::inflate)
            R.layout.item_chart -> parent.inflate(ChartItemBinding::inflate)
            R.layout.list_item_tag -> parent.inflate(TagItemBinding::inflate)
            R.layout.list_item_separator -> parent.inflate(SeparatorItemBinding::inflate)
            R.layout.list_item_pace_overview -> parent.inflate(PaceOverviewBinding::inflate)
            R.layout.item_none -> parent.inflate(NoneItemBinding::inflate)
            // CommentItem with own false lands here; own true lands on the own-comment layout
            // below.
            R.layout.list_item_activity_comment -> parent.inflate(CommentBinding::inflate)
            R.layout.list_item_activity_own_comment -> parent.inflate(OwnCommentBinding::inflate)
            R.layout.list_item_activity_header -> parent.inflate(ActivityHeaderBinding::inflate)
            R.layout.list_item_activity_type_header -> parent.inflate(ActivityTypeHeaderBinding::inflate)
            R.layout.list_item_activity_map -> parent.inflate(ActivityMapBinding::inflate)
            R.layout.list_item_activity_chart -> parent.inflate(ActivityChartBinding::inflate)
            R.layout.list_item_activity_note -> parent.inflate(NoteBinding::inflate)
            R.layout.list_item_activity_call_to_action -> parent.inflate(CallToActionBinding::inflate)
            R.layout.list_item_activity_badge -> parent.inflate(BadgeBinding::inflate)
            R.layout.list_item_activity_likes -> parent.inflate(ActivityLikesBinding::inflate)
            R.layout.list_item_activity_linked_tour -> parent.inflate(LinkedTourBinding::inflate)
            R.layout.list_item_activity_section -> parent.inflate(ComposeSectionBinding::inflate)
            R.layout.list_item_activity_collection -> parent.inflate(CollectionRowBinding::inflate)
            R.layout.list_item_activity_info -> parent.inflate(ActivityInfoBinding::inflate)
            R.layout.list_item_activity_actions_header -> parent.inflate(ActionsHeaderBinding::inflate)
            R.layout.list_item_activity_photos -> parent.inflate(ActivityPhotosBinding::inflate)
            R.layout.list_item_activity_legend -> parent.inflate(ActivityLegendBinding::inflate)
            R.layout.list_item_activity_splits -> parent.inflate(ActivitySplitsBinding::inflate)
            R.layout.list_item_activity_heart_rate -> parent.inflate(ActivityHeartRateBinding::inflate)
            else -> throw Exception("Unknown view type")
        }
    }

    /** The item at [position], for the row binder. */
    public override fun getItem(position: Int): Any = super.getItem(position)

    /** The detail's view model (the fragment's), whose states the row binder reads. */
    @JvmField
    val viewModel: UserActivityDetailViewModel? = fragment?.let { ViewModelProvider(it)[UserActivityDetailViewModel::class.java] }

    /**
     * Every full bind and every fallback from the payload overload ends up here.
     */
    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        // Binds the item at this position into the holder's binding
        BindAction(this, position, 22.toByte()).invoke(holder.binding)
    }

    /**
     * With no payloads the row is fully rebound. With payloads, only ListItemEditFieldBinding and
     * ListItemTextRowBinding are updated in place, and every other binding kind is fully rebound.
     */
    override fun onBindViewHolder(holder: RecyclerHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            when (val b = holder.binding) {
                is ListItemEditFieldBinding -> {
                    // Only the first payload is inspected. A first payload that isn't a
                    // FilterState leaves the row unchanged.
                    when (val payload = payloads.firstOrNull()) {
                        is FilterState -> b.updateState(payload)
                    }
                }
                is ListItemTextRowBinding -> {
                    // This cast throws ClassCastException if the item at this position isn't a
                    // ListPatch. Only title and subtitle are refreshed, leaving the rest of the
                    // row as it was bound.
                    val item = getItem(position) as ListPatch
                    b.titleTextView.bindText(item.title)
                    b.subtitleTextView.bindText(item.subtitle)
                }

                else -> onBindViewHolder(holder, position)
            }
        }
    }

    /**
     * Runs on every detach, including rows scrolled off screen. A reattached row is not rebound
     * unless the adapter binds it again.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        UnbindAction(19.toByte()).invoke(holder.binding)
    }

    @Composable
    fun Divider() {
        // Fills the available width and places a Material 3 HorizontalDivider inside ContentBox.
        ContentBox(
            Modifier.fillMaxWidth(1.0f),
            { androidx.compose.material3.HorizontalDivider() }
        )
    }

    companion object {
        /** A badge's progress, as its bar shows it. */
        @JvmStatic
        fun bindProgress(binding: BadgeBinding, progress: BadgeProgress) {
            // max is set before progress because ProgressBar clamps progress to the current max.
            // For example, with an old max of 100 and a new state of max 200 and value 150,
            // setting progress first would store 100.
            binding.progressView.max = progress.max
            binding.progressView.progress = progress.value
        }

        /**
         * EditingState and ClearedState show the content, enable the field and hide loading.
         * ReadOnlyState does the opposite and shows the loading view instead. Any other state
         * leaves the views as they are.
         */
        fun ListItemEditFieldBinding.updateState(state: FilterState) {
            when (state) {
                is EditingState -> {
                    contentView.isVisible = true
                    editText.isEnabled = true
                    loadingView.isGone = true
                }
                is ReadOnlyState -> {
                    contentView.isGone = true
                    editText.isEnabled = false
                    loadingView.isVisible = true
                }
                is ClearedState -> {
                    contentView.isVisible = true
                    editText.isEnabled = true
                    loadingView.isGone = true

                    // Only ClearedState wipes the text, and it does so after the field has been
                    // re-enabled.
                    editText.setText("")
                }
            }
        }
    }
}
