// Written from their caller, PoiActionsDialog (the POI detail's actions: edit, delete, report), and the POI detail's
// bottom bar, which opens it: the dialog's arguments and actions, its action list, the delete confirmation's answer and
// the report's confirmation request. The arguments' keys are assumed (the dialog reads them through a shrunk provider).
package unnamed

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.R
import com.brinefen.tour.poi.ui.detail.PoiDetailFragment

/** What the actions dialog offers: the own POI's edit and delete, another's report. */
enum class PoiMenuAction(val label: Int) {
    Edit(R.string.poi_action_edit),
    Delete(R.string.res_2132017455),
    Report(R.string.poi_action_report),
}

private val poiActionsKeys = listOf("poiId", "title", "subtitle", "showEditActions", "showReportAction")

/** The dialog's argument [which] (in the order of poiActionsKeys), read when the dialog first needs it. */
class PoiActionsArgumentProvider(private val dialog: PoiActionsDialog, private val which: Byte) : () -> Any? {
    @Suppress("DEPRECATION")
    override fun invoke(): Any? = dialog.requireArguments().get(poiActionsKeys[which.toInt()])
}

/** Opens the actions of [poi] over the detail: edit and delete for the user's own POI ([own]), else the report. */
fun PoiDetailFragment.showPoiActions(poi: PoiEntity, own: Boolean) {
    val dialog = PoiActionsDialog()
    dialog.arguments = bundleOf(*poiActionsKeys.zip(listOf(poi.id, poi.title, poi.locationTitle, own, !own)).toTypedArray())
    dialog.poiDetailFragment = this
    dialog.show(childFragmentManager, "PoiActionsDialog")
}

/** The dialog's actions, a row each; a tap hands the action to [onAction]. */
class ActionListAdapter(private val actions: List<PoiMenuAction>, private val onAction: (PoiMenuAction) -> Unit) :
    RecyclerView.Adapter<ActionListAdapter.Row>() {
    class Row(val view: TextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val view = TextView(parent.context)
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        view.setPadding(padding, padding, padding, padding)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Row(view)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val action = actions[position]
        holder.view.setText(action.label)
        holder.view.setOnClickListener { onAction(action) }
    }

    override fun getItemCount() = actions.size
}

/** The delete confirmation's yes: the POI [poiId] is deleted and its detail closes (the one case, [kind] 1, that is called). */
class PoiDialogClickListener(private val detail: PoiDetailFragment, private val poiId: Long, private val kind: Byte) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        detail.viewModel.deletePoi(poiId)
        detail.navigateUp()
    }
}

enum class DialogStyle { Standard }

/** What a confirmation runs once confirmed. */
fun interface ConfirmAction {
    suspend fun run()
}

/** A confirmation the screen shows: its title ([titleArgs] filled in), its confirm button and what that runs. */
data class ConfirmationDialogRequest(
    val title: Int,
    val titleArgs: List<String>,
    val confirm: Int,
    val style: DialogStyle,
    val action: ConfirmAction,
)

/** The report's confirmed run: reports the POI [poiId] and hands the answer to [onReported] (the shrunk lambda's completion and case go unread). */
class PoiReportAction(
    private val repository: PoiRepository,
    private val poiId: Long,
    private val onReported: (Result<Unit>) -> Unit,
    private val completion: Any?,
    private val kind: Byte,
) : ConfirmAction {
    override suspend fun run() = onReported(repository.reportPoi(poiId))
}

/** Hands a report's answer to the detail's view model (the one case, [kind] 12, that is called). */
class PoiViewModelCallback(private val viewModel: PoiDetailViewModel, private val kind: Byte) : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) = viewModel.onReported(result)
}
