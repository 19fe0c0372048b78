/*
 * Base Fragment that adds a ContentHolder built from itself as a marker on the host activity's map
 * controller. It also ties camera-move and location callbacks to a caller's coroutine scope. The
 * controller comes from a StateFlow on the activity, which must implement MapControllerHost or the
 * cast throws. mapContentLifecycle chooses whether the marker follows the fragment (added from
 * onCreate, removed in onDestroy) or its view (added from onViewCreated, removed in
 * onDestroyView).
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

open class MapFragment : Fragment {
    /**
     * Subclasses override this with Fragment to keep the marker while the view is torn down and
     * recreated.
     */
    open val mapContentLifecycle: ContainerType = ContainerType.View
    @JvmField
    internal val _mapContent = MutableStateFlow<List<IdentifiedItem>>(emptyList())

    constructor() : super()

    constructor(layoutId: Int) : super(layoutId)

    /**
     * Reads and writes go through _mapContent, so collectors of that flow see each assignment.
     */
    var mapContent: List<IdentifiedItem>
        get() = _mapContent.value
        set(value) { _mapContent.value = value }

    // The hosting activity exposes the map controller once the map is ready.
    fun getHostViewModel(): StateFlow<MapCameraController?>
    = (requireActivity() as MapControllerHost).mapControllerFlow

    /**
     * Returns null until the map is ready and never waits.
     */
    fun getMapController(): MapCameraController?
    = getHostViewModel().value

    /**
     * The listener is added only after a controller exists; cancelling the Job before then means
     * it is never added. It stays while [owner] runs (a screen's view) and goes with it.
     */
    fun addOnMapClickListener(owner: CoroutineScope, block: MapCameraController.CameraMoveCallback): Job
    = owner.launch {
        val controller = getMapControllerSuspend()
        controller.addCameraMoveCallback(block)
        try { awaitCancellation() } finally { controller.removeCameraMoveCallback(block) }
    }

    // Waits for the first non-null controller if the map is not ready yet.
    suspend fun getMapControllerSuspend(): MapCameraController
    = getHostViewModel().value ?: getHostViewModel().filterNotNull().first()

    /**
     * Follows the same pattern as addOnMapClickListener; the finally block removes the callback
     * when the Job is cancelled.
     */
    fun addOnMapLongClickListener(owner: CoroutineScope, block: MapCameraController.LocationCallback2): Job
    = owner.launch {
        val controller = getMapControllerSuspend()
        controller.addLocationCallback(block)
        try { awaitCancellation() } finally { controller.removeLocationCallback(block) }
    }

    /**
     * The same instance is passed to addMarker and removeMarker, so removal targets the object
     * that was added.
     */
    private val mapContentProvider = ContentHolder(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (mapContentLifecycle == ContainerType.Fragment) {
            // The marker is added to each new non-null controller, and collection ends when the
            // fragment's lifecycle is destroyed.
            getHostViewModel().filterNotNull().onEach { controller ->
                controller.addMarker(mapContentProvider)
            }.launchIn(lifecycle.coroutineScope)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (mapContentLifecycle == ContainerType.Fragment) {
            // Only a current controller has the marker removed; if it is null, nothing is removed.
            getMapController()?.removeMarker(mapContentProvider)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (mapContentLifecycle == ContainerType.View) {
            getMapController()?.removeMarker(mapContentProvider)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mapContentLifecycle == ContainerType.View) {
            // Collection runs in the view lifecycle's scope, so it stops at onDestroyView and
            // starts again with the next view.
            getHostViewModel().filterNotNull().onEach { controller ->
                controller.addMarker(mapContentProvider)
            }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
        }
    }
}
