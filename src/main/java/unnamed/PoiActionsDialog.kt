/*
 * Bottom sheet that lists actions for one point of interest and sends the chosen action back to
 * the POI detail fragment. Its id, title, subtitle and two flags are read lazily. onViewCreated
 * shows the title and subtitle and builds the action list from the flags, and the list adapter
 * calls invoke with the tapped action. invoke reaches the detail fragment's view model only
 * through poiDetailFragment, which is set from outside and cleared in onDestroyView; while it is
 * null, a tap only closes the sheet.
 */
package unnamed

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.brinefen.tour.poi.ui.detail.PoiDetailFragment
import timber.log.Timber
import com.google.android.material.dialog.MaterialAlertDialogBuilder
// The dialog's own actions; the name PoiAction stands for what the add-POI sheet opens for.
import unnamed.PoiMenuAction as PoiAction

@AndroidEntryPoint
public class PoiActionsDialog : BaseBottomSheetDialogFragment(3.toByte()), Function1<PoiAction, Unit> {
    public interface Listener

    /**
     * Each of the five values is delegated to a PoiActionsArgumentProvider built with a different
     * byte, so nothing is read until first access.
     */
    private val poiId by lazy(
        PoiActionsArgumentProvider(this, 0.toByte())
    )

    private val title by lazy(
        PoiActionsArgumentProvider(this, 1.toByte())
    )

    private val subtitle by lazy(
        PoiActionsArgumentProvider(this, 2.toByte())
    )

    private val showEditActions by lazy(
        PoiActionsArgumentProvider(this, 3.toByte())
    )

    private val showReportAction by lazy(
        PoiActionsArgumentProvider(this, 4.toByte())
    )

    /**
     * Cleared in onDestroyView so the sheet does not hold the fragment after its view is gone.
     */
    public var poiDetailFragment: PoiDetailFragment? = null

    override fun injectMembers() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Passing false keeps the inflated layout detached; the fragment adds the returned view
        // itself.
        val parent = inflater.inflate(
            2131558441, container, false
        )

        // The bottom inset from InsetsUtils becomes the root's bottom padding, so the last list
        // item is not covered.
        val bottomListPadding = InsetsUtils.getInsets(this).bottom
        parent.updatePadding(
            bottom = bottomListPadding
        )

        return parent
    }

    override fun onDestroyView() {
        super.onDestroyView()

        poiDetailFragment = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(
            view, savedInstanceState
        )

        // A missing view fails the setup with the view's resource name.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(
            view, 2131362617
        ) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                2131362617
            )}")
        }

        val subtitleView = ViewBindings.findChildViewById<TextView>(
            view, 2131362903
        ) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                2131362903
            )}")
        }

        val titleView = ViewBindings.findChildViewById<TextView>(
            view, 2131362904
        ) ?: run {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                2131362904
            )}")
        }

        val root = view as ConstraintLayout
        // A null argument leaves the text empty; a value that is not a String throws
        // ClassCastException here.
        titleView.text = title as String?
        subtitleView.text = subtitle as String?

        val actions = buildList {
            // The flags are cast without a null check, so a missing flag argument throws here.
            if (this@PoiActionsDialog.showEditActions as Boolean) {
                add(PoiAction.Edit)
                add(PoiAction.Delete)
            }

            if (this@PoiActionsDialog.showReportAction as Boolean) {
                add(PoiAction.Report)
            }
        }

        // This dialog is passed as the click callback, so a tapped item arrives in invoke.
        recyclerView.adapter = ActionListAdapter(
            actions, this@PoiActionsDialog
        )
    }

    /**
     * Every branch acts only if poiDetailFragment is set, then always dismisses with state loss
     * allowed, so the sheet closes even after onSaveInstanceState.
     */
    override fun invoke(p1: PoiAction) {
        when (p1) {
            PoiAction.Edit -> {
                poiDetailFragment?.let { parent ->
                    val id = (poiId as Number).toLong()

                    Timber.Forest.d("AddPOI onEditClick")

                    // Reads the current addPoiState snapshot and sends the edit event to its
                    // eventSink.
                    val state = parent.viewModel.addPoiState.value
                    val sink = state.eventSink
                    sink.invoke(AddPoiShowEvent(ExistingPoiEdit(id)))
                }

                dismissAllowingStateLoss()
            }
            PoiAction.Delete -> {
                poiDetailFragment?.let { parent ->
                    val id = (poiId as Number).toLong()

                    Timber.Forest.d("delete POI with id $id")

                    // The confirmation is built from the parent fragment's activity rather than
                    // from this sheet, which is dismissed right after show().
                    val context = parent.requireActivity()
                    MaterialAlertDialogBuilder(context, 0).apply {
                        setTitle(
                            2132017609
                        )

                        // The positive button hands the parent, the id and byte 1 to
                        // PoiDialogClickListener; the negative button has no listener, so it only
                        // closes the dialog.
                        setPositiveButton(
                            2132017455, PoiDialogClickListener(parent, id, 1.toByte())
                        )

                        setNegativeButton(
                            2132017443, null
                        )

                        show()
                    }
                }

                dismissAllowingStateLoss()
            }
            PoiAction.Report -> {
                poiDetailFragment?.let { parent ->
                    val id = (poiId as Number).toLong()
                    // A null title becomes an empty string, so the list holds no null.
                    val reportTitle = title as String? ?: ""

                    val viewModel = parent.viewModel
                    val dialogState = viewModel.dialogState
                    val repository = viewModel.poiRepository
                    val onReported = PoiViewModelCallback(viewModel, 12.toByte())
                    // The request carries the title as its only list entry and a PoiReportAction
                    // bound to the repository, the id and the view model callback.
                    val request = ConfirmationDialogRequest(
                        2132019815,
                        listOf(reportTitle),
                        2132020012,
                        DialogStyle.Standard,
                        PoiReportAction(repository, id, onReported, null, 0.toByte()),
                    )
                    // The request is stored only if no dialog is pending; if one is, this request
                    // is dropped and nothing is shown.
                    dialogState.compareAndSet(null, request)
                    // Tracking runs whether or not compareAndSet stored the request.
                    viewModel.usageTracker.track(UsageTrackingEvent("poi_report_open", null))
                }

                dismissAllowingStateLoss()
            }
        }
    }
}
