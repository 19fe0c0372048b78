/*
 * Shows the deleted-activities list by binding the layout's views by hand. It attaches an adapter
 * whose clicks come back to this fragment and starts three lifecycle-tied collectors on the view
 * model. The selected-date and loading flows are tied to STARTED, and the event flow to CREATED.
 */
package unnamed

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.Continuation
import androidx.lifecycle.Lifecycle

@AndroidEntryPoint
class DeletedActivitiesFragment : Hilt_DeletedActivitiesFragment(R.layout.deleted_activities) {
    @JvmField
    var helper: TrackingEventSink? = null

    @JvmField
    var progressDialog: ProgressDialog? = null

    /**
     * Created lazily by the viewModels delegate on first access.
     */
    val viewModel: DatePickerViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ToolbarTitles.setTitle(this, TextResource(2132019806))
        // id always holds the view being looked up, so the final exception names the first one
        // missing.
        var id = 2131362132
        val firstText = ViewBindings.findChildViewById(view, 2131362132) as TextView?
        if (firstText != null) {
            id = R.id.image
            val image = ViewBindings.findChildViewById(view, R.id.image) as ImageView?
            if (image != null) {
                id = 2131362134
                val secondText = ViewBindings.findChildViewById(view, 2131362134) as TextView?
                if (secondText != null) {
                    id = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
                    if (recyclerView != null) {
                        // Reached only when all four views exist.
                        val binding = DeletedActivitiesBinding(
                            view as ConstraintLayout,
                            firstText,
                            image,
                            secondText,
                            recyclerView,
                            4.toByte()
                        )
                        val adapter = DeletedActivityAdapter(DeletedActivityClickAction(this))
                        recyclerView.adapter = adapter
                        // The collectors differ only in the flow, the targets they update and the
                        // variant byte. The date state feeds the binding and the adapter.
                        val selectedDateState = viewModel.selectedDateState
                        val started = Lifecycle.State.STARTED
                        LifecycleLaunch.launchRepeatOnLifecycle(
                            this,
                            started,
                            DeletedActivitiesCollector(
                                selectedDateState,
                                null as Continuation<Any?>?,
                                binding,
                                adapter,
                                19.toByte()
                            )
                        )
                        val isLoading = viewModel.isLoading
                        LifecycleLaunch.launchRepeatOnLifecycle(
                            this,
                            started,
                            DeletedActivitiesCollector(
                                isLoading,
                                null as Continuation<Any?>?,
                                this,
                                view,
                                20.toByte()
                            )
                        )
                        val events = viewModel.events
                        // Collected from CREATED rather than STARTED, so events are still handled
                        // while the view is created but not started.
                        LifecycleLaunch.launchRepeatOnLifecycle(
                            this,
                            Lifecycle.State.CREATED,
                            DeletedActivitiesCollector(events, null as Continuation<Any?>?, this, binding, 18.toByte())
                        )
                        return
                    }
                }
            }
        }
        // If only the recycler view is absent, for example, the message names the recycler view's
        // resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
