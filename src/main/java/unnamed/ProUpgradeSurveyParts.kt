// Written from the upgrade-reason survey's callers (ProUpgradeReasonSurveyFragment, SurveyViewModel, SelectionUpdater,
// ReasonItem, ProUpgradeReasonClickListener, ProUpgradeSurveyCoroutine): its dialog, its list (a header, then one row per
// reason), the reasons, the header's text and close, the close sent to the fragment and the fragment's collectors. The
// list's row binder, the row tap, the list's update and the close collector are the survey's cases moved out of the
// merged ViewBinderLambda (13), ComposeLambdaAdapter (9), MultiSuspendLambda (1), CollectingFlowCollector (18) and
// TaggedLambda (27).
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.R
import com.brinefen.tour.billing.ui.survey.HeaderItem
import com.brinefen.tour.billing.ui.survey.ProUpgradeReasonSurveyFragment
import com.brinefen.tour.billing.ui.survey.ReasonItem
import com.brinefen.tour.billing.ui.survey.SurveyViewModel
import com.brinefen.tour.billing.ui.survey.SurveyViewModel.SurveyEvent
import com.brinefen.tour.billing.ui.survey.updateSelection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.internal.FunctionReferenceImpl

/** The reasons the survey offers: each one's title, icon and the feature's tracking name (sent as the reason). */
enum class ProFeature(val titleRes: Int, val iconRes: Int, val label: String) {
    OfflineMaps(R.string.survey_reason_offline_maps, R.drawable.ic_pro_feature, "offline_maps"),
    AllMaps(R.string.survey_reason_all_maps, R.drawable.ic_pro_feature, "all_maps"),
    SlopeLayer(R.string.survey_reason_slope_layer, R.drawable.ic_pro_feature, "slope_overlay"),
    AvalancheLayer(R.string.survey_reason_avalanche_layer, R.drawable.ic_pro_feature, "avalanche_overlay"),
    WeatherRadar(R.string.survey_reason_weather_radar, R.drawable.ic_pro_feature, "weather_radar"),
    ThreeDTour(R.string.survey_reason_3d_tour, R.drawable.ic_pro_feature, "3d_map"),
    PeakFinder(R.string.survey_reason_peak_finder, R.drawable.ic_pro_feature, "peakfinder"),
    LiveTracking(R.string.survey_reason_live_tracking, R.drawable.ic_pro_feature, "live_tracking"),
    LeaveTrackAlert(R.string.survey_reason_leave_track_alert, R.drawable.ic_pro_feature, "leave_track_alert"),
    TourTranslations(R.string.survey_reason_tour_translations, R.drawable.ic_pro_feature, "translations"),
    OtherFeature(R.string.survey_reason_other, R.drawable.ic_pro_feature, "other"),
}

/** The header's question (mode 15, the one mode a file names): the app's PRO name in the survey's message. */
class TextLambda(private val mode: Byte) : (Context) -> Any? {
    override fun invoke(context: Context): Any? =
        context.getString(R.string.survey_message, context.getString(R.string.app_name) + " PRO")
}

/** A reason's tracking type as ReasonItem prints it: the tracked feature's value class. */
object UsageTrackingFormatter {
    @JvmStatic
    fun format(usageTrackingType: String): String = FeatureFormatter(usageTrackingType).toString()
}

/** Closes the survey: the fragment's action collector navigates up on it (the buttons' and the header's close). */
class SurveyViewModelAction(
    private val viewModel: SurveyViewModel,
    completion: Continuation<*>?,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.actionChannel.send(Unit)
    }
}

typealias SurveySubmitAction = SurveyViewModelAction

/** The header's close, bound to the view model's cancel() (TaggedLambda mode 27). */
class SurveyCancel(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        val viewModel = receiver as SurveyViewModel
        Coroutines.launch(viewModel.viewModelScope, null, null, SurveySubmitAction(viewModel, null, 0.toByte()), 3)
        return Unit
    }
}

/** Collects each emitted value with [action], cancelling the previous one's work when the next arrives. */
suspend fun collectEach(flow: Flow<*>, action: suspend (Any?) -> Unit) = flow.collectLatest(action)

/** The survey's close events (CollectingFlowCollector mode 18): each one navigates up from the survey. */
class ScopedFragmentCollector(scope: CoroutineScope, private val fragment: ProUpgradeReasonSurveyFragment, private val mode: Byte) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        fragment.findNavController().navigateUp()
    }
}

/** The survey's rows as the view model lists them (MultiSuspendLambda mode 1): handed to the list's adapter. */
class ScopedFragmentAction(
    scope: CoroutineScope,
    completion: Continuation<*>?,
    private val fragment: ProUpgradeReasonSurveyFragment,
    private val mode: Byte,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(items: Any?) {
        fragment.reasonAdapter.updateItems(items as List<*>, fragment::areItemsTheSame, fragment::areItemContentsTheSame)
    }
}

object RecyclerViews {
    fun configure(recyclerView: RecyclerView, setup: (RecyclerView) -> Unit) = setup(recyclerView)
}

/** Sets the survey's list up (mode 5): its layout, the fragment's adapter, and a reason's tap selecting it. */
class SurveyRecyclerInitializer(
    private val view: View,
    private val fragment: ProUpgradeReasonSurveyFragment,
    private val mode: Byte,
) : (RecyclerView) -> Unit {
    override fun invoke(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = fragment.reasonAdapter
        // ComposeLambdaAdapter mode 9: the tapped position (the header counts) selects its reason.
        fragment.reasonAdapter.onReasonClick = { index -> fragment.viewModel.updateSelection(index) }
    }
}

/** The survey's list: the header (its question and close), then the reasons with their radio buttons. */
class ReasonAdapter : RecyclerView.Adapter<ReasonAdapter.RowHolder>() {
    class RowHolder(val view: View) : RecyclerView.ViewHolder(view)

    var items: List<SurveyEvent> = emptyList()
        private set

    var onReasonClick: (Int) -> Unit = {}

    fun updateItems(
        newItems: List<*>,
        areItemsTheSame: (SurveyEvent, SurveyEvent) -> Boolean,
        areContentsTheSame: (SurveyEvent, SurveyEvent) -> Boolean,
    ) {
        val old = items
        val new = newItems.map { it as SurveyEvent }
        items = new
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = areItemsTheSame(old[oldPosition], new[newPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                areContentsTheSame(old[oldPosition], new[newPosition])
        }).dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position] is HeaderItem) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(
        LayoutInflater.from(parent.context)
            .inflate(if (viewType == 0) R.layout.item_survey_header else R.layout.item_survey_reason, parent, false)
    )

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        when (val item = items[position]) {
            is HeaderItem -> {
                holder.view.findViewById<TextView>(R.id.survey_message).text = item.message.resolve(holder.view.context)
                holder.view.findViewById<View>(R.id.survey_close).setOnClickListener { item.close.invoke() }
            }
            is ReasonItem -> {
                bindReason(holder.view, item)
                holder.view.setOnClickListener { onReasonClick(holder.bindingAdapterPosition) }
            }
        }
    }

    /** A reason's row (ViewBinderLambda kind 13): no divider above the first reason, its icon, title and check. */
    private fun bindReason(row: View, reason: ReasonItem) {
        row.findViewById<View>(R.id.view).visibility = if (!reason.isFirst) View.VISIBLE else View.GONE
        row.findViewById<ImageView>(R.id.avatar_image).setImageResource(reason.icon)
        row.findViewById<TextView>(R.id.res_2131363252).setText(reason.title)
        row.findViewById<RadioButton>(R.id.res_2131362024).isChecked = reason.isChecked
    }
}
