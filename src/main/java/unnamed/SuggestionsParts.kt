// Written from the callers of the POI suggestions screen (SuggestionsFragment, its list adapter ItemListAdapter and the
// activity detail): what they name that no file holds. The detail's finish overview finds places along the
// track where the activity's photos cluster (UserActivityDetailViewModel.findPoiSuggestions); its POI navigation shows
// this screen over the detail with those suggestions. The screen lists them under a header; a suggestion's "Add place"
// opens the add-POI sheet (AddPoiSheetPresenter, the tracking tab's) at the suggestion with its name and photos; once
// saved, the suggestion is marked added and the detail gets the result "poiSuggestion_createFromSuggestion".
// Assumed, as no file shows them: the rows' layouts and texts, the sheet shown as a bottom sheet dialog.
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import androidx.viewbinding.ViewBinding
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventPOI
import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable
import androidx.fragment.app.Fragment
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** The screen's rows call back into it (SuggestionsFragment.addSuggestion). */
interface SuggestionItemListener

/** The screen's header rows: the list's title, and the second header the adapter knows (no part emits it). */
object ListItemTypes {
    @JvmField val SEARCH_HEADER: ListItem = HeaderItem(-1L)
    @JvmField val DISCOVERY_HEADER: ListItem = HeaderItem(-2L)

    private data class HeaderItem(override val itemId: Long) : ListItem()
}

object SearchHeaderInflater : RowInflater(ItemSearchHeaderBinding::inflate)

object DiscoveryHeaderInflater : RowInflater(DiscoveryListHeaderBinding::inflate)

object SearchTextInflater : RowInflater(ItemBinding2::inflate)

/** The screen's lazy parts by number: 7 its list adapter. */
fun IndexedProvider(index: Int): () -> ItemListAdapter = { ItemListAdapter() }

/** Binds the suggestion rows: the place's name, up to three of its photos and the add button (gone once added). */
class SuggestionRowBinder(private val adapter: ItemListAdapter, private val position: Int) : (ViewBinding) -> Unit {
    override fun invoke(binding: ViewBinding) {
        if (binding !is ItemBinding2) return
        val item = adapter.differ.currentList[position] as Suggestion
        val suggestion = item.poiSuggestion
        binding.title.text = suggestion.title
        listOf(binding.primaryImage, binding.secondaryImage, binding.tertiaryImage).forEachIndexed { index, view ->
            val url = suggestion.photos.getOrNull(index)
            view.visibility = if (url != null) View.VISIBLE else View.GONE
            if (url != null) SingletonImageLoader.get(view.context).enqueue(ImageRequest.Builder(view.context).data(url).target(view).build())
        }
        binding.clickTarget.visibility = if (item.saved) View.GONE else View.VISIBLE
        binding.clickTarget.setOnClickListener { adapter.listener?.addSuggestion(suggestion) }
    }
}

/** A suggestion's add opens the add-POI sheet; a POI was stored from a suggestion. */
sealed interface SuggestionsEvent {
    data object ShowAddPoiSheet : SuggestionsEvent
    data object PoiCreated : SuggestionsEvent
}

/**
 * The suggestions of an activity ([load]) as the list's rows, the header first; a suggestion whose POI was stored stays
 * marked added for as long as the screen lives.
 */
class SuggestionsViewModel(context: Context, database: RoomDatabase, session: AuthenticationRepository) : ViewModel() {
    private val items = MutableStateFlow<List<ListItem>>(emptyList())
    val itemsFlow: StateFlow<List<ListItem>> = items
    private val events = MutableSharedFlow<SuggestionsEvent>(extraBufferCapacity = 1)
    val eventsFlow: SharedFlow<SuggestionsEvent> = events

    /** The add-POI sheet of a suggestion. */
    val addPoiSheet = AddPoiSheetPresenter(database, session, viewModelScope, POIUploadScheduler(context))

    private var suggestions: List<PoiSuggestion> = emptyList()
    private val added = HashSet<Int>()
    private var adding: PoiSuggestion? = null

    init {
        viewModelScope.launch {
            addPoiSheet.state.value.effects.collect { effect ->
                if (effect is AddPoiBottomSheetContract.Effect.Saved) adding?.let { onPoiCreated(it) }
            }
        }
    }

    fun load(suggestions: List<*>) {
        this.suggestions = suggestions.map { (it as PoiSuggestionItem).suggestion }
        showItems()
    }

    fun add(suggestion: PoiSuggestion) {
        adding = suggestion
        addPoiSheet.state.value.eventSink(ShowAddPoiSheet(CreatePoiAction(UsageTrackingEventPOI.Source.SUGGESTION,
            Coordinate(suggestion.lat, suggestion.lon), suggestion.title, suggestion.photos.map { it.toString() })))
        events.tryEmit(SuggestionsEvent.ShowAddPoiSheet)
    }

    private fun onPoiCreated(suggestion: PoiSuggestion) {
        adding = null
        added += suggestion.suggestionNumber
        showItems()
        events.tryEmit(SuggestionsEvent.PoiCreated)
    }

    private fun showItems() {
        items.value = listOf(ListItemTypes.SEARCH_HEADER) + suggestions.map { Suggestion(it, it.suggestionNumber in added) }
    }
}

/** 20: the screen's view model loads the activity's suggestions (the activity's identifier is not read). */
fun SwitchSuspendBlock(
    mode: Int, completion: Any?, identifier: UserActivityIdentifierParcelable, viewModel: SuggestionsViewModel, suggestions: List<*>,
): suspend CoroutineScope.() -> Unit = { viewModel.load(suggestions) }

/**
 * The screen's collectors (the compiled TaggedSuspendLambda, whose inner collector is in no file, in the form the Kotlin
 * source calls): the latest value of each flow, 0 the rows shown in the list, 1 the view model's events handled.
 */
fun SuggestionsCollector(flow: Flow<*>, completion: Any?, fragment: SuggestionsFragment, mode: Int): suspend CoroutineScope.() -> Unit = {
    flow.collectLatest { value ->
        if (mode == 0) {
            fragment.adapter.value.differ.submitList((value as List<*>).toList())
        } else when (value) {
            SuggestionsEvent.ShowAddPoiSheet -> fragment.showAddPoiSheet(fragment.viewModel.value.addPoiSheet)
            SuggestionsEvent.PoiCreated -> fragment.parentFragmentManager.setFragmentResult("poiSuggestion_createFromSuggestion", Bundle())
        }
    }
}

fun SuggestionsFragment.addSuggestion(suggestion: PoiSuggestion) = viewModel.value.add(suggestion)

/** The add-POI sheet (AddPoiSheet) of [presenter] in a bottom sheet dialog, closed with the sheet. */
fun Fragment.showAddPoiSheet(presenter: AddPoiSheetPresenter) {
    val dialog = BottomSheetDialog(requireContext())
    dialog.setContentView(ComposeView(requireContext()).apply {
        setContent {
            val state by presenter.state.collectAsState()
            AddPoiSheet(state)
            LaunchedEffect(state.isBottomSheetShown) { if (!state.isBottomSheetShown) dialog.dismiss() }
        }
    })
    dialog.setOnCancelListener { presenter.state.value.eventSink(AddPoiBottomSheetContract.Event.Dismiss) }
    dialog.show()
}

/**
 * The POI suggestions from a track: the detail's suggestions open their screen (SuggestionsFragment) over the detail,
 * in its child fragments, once (a screen already shown stays).
 */
class PoiNavigationDelegate(private val fragment: UserActivityDetailFragment) {
    fun showPoiSuggestionRequest(activityId: Long, source: UsageTrackingEventPOI.Source) {
        val manager = fragment.childFragmentManager
        if (manager.findFragmentByTag(TAG) != null) return
        val viewModel = fragment.viewModel
        val screen = SuggestionsFragment()
        screen.suggestions = ArrayList(viewModel.poiSuggestions.value as List<*>)
        screen.userActivityIdentifier = viewModel.arguments.id
        val root = fragment.requireView() as ViewGroup
        val container = root.findViewById(R.id.poiSuggestions) ?: FrameLayout(root.context).apply {
            id = R.id.poiSuggestions
            root.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        manager.beginTransaction().add(container.id, screen, TAG).commit()
    }

    private companion object {
        const val TAG = "poiSuggestions"
    }
}
