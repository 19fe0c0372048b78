/*
 * Bundles many small zero-argument actions into one Function0, and invoke picks the body by caseId
 * and casts the captured target to the type that body expects. The bodies cover building and
 * restoring a NavController for a NavHostFragment, fetching an entry's SavedStateHandle, UI
 * callbacks, deleting cached files, a POI refresh, and factories for system services such as a
 * Geocoder or ContentResolver. The caseId and the target's type must agree, or the cast in the
 * chosen branch throws ClassCastException. Any caseId outside 0 to 28 runs the last branch, which
 * treats the target as a PoiPhotosFragment. Side-effect-only branches return Unit; the others
 * return what they build.
 */
package unnamed

import android.content.Context
import android.location.Geocoder

import androidx.navigation.fragment.NavHostFragment

import com.brinefen.shared.peakFinder.ui.PeakFinderActivity
import com.brinefen.tour.common.ui.view.PieGraphView
import com.brinefen.tour.maps.ui.offline.OfflineAreasFragment
import com.brinefen.tour.poi.ui.detail.PoiDetailFragment
import com.brinefen.tour.poi.ui.detail.photos.PoiPhotosFragment
import com.brinefen.tour.poi.ui.overview.PoiOverviewFragment
import com.google.android.gms.location.LocationServices

import java.io.File
import java.util.Locale
import java.util.Objects

import timber.log.Timber
import androidx.lifecycle.Lifecycle

/**
 * Parameterless function whose body is chosen by [caseId] and applied to [target].
 */
class DispatchThunk(
    private val target: Any?,
    private val caseId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val caseId = this.caseId
        val target = this.target
        when (caseId.toInt()) {
            0 -> {
            // The SavedStateHandle is only reachable while the entry is at least CREATED and not
            // yet DESTROYED. Each side of that window throws its own IllegalStateException, so the
            // creation check must come before the destroyed check.
            val impl = (target as BackStackEntry).impl
            val isCreated = impl.isCreated
            if (isCreated) {
                if ((impl.lifecycle as LifecycleRegistryState).currentState != Lifecycle.State.DESTROYED) {
                    return (ViewModelProviders.create(impl.entry as BackStackEntry, (impl.defaultFactory as LazyValue).value as ViewModelFactory, 4).get(HandleHolderViewModel::class) as HandleHolderViewModel).handle
                }
                throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
            }
            throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
            }
            1 -> {
            // The controller needs the fragment's context, so an unattached fragment gets the
            // IllegalStateException at the end of this branch instead of a controller.
            val fragment = target as NavHostFragment
            val context = fragment.context
            var navController: HostNavController? = null
            if (context != null) {
                navController = HostNavController(context)
                navController.setLifecycleOwner(fragment)
                val viewModelStore = fragment.viewModelStore
                navController.setViewModelStore(viewModelStore)
                val core = navController.core
                val hostContext = Objects.requireNonNull(fragment.requireContext())
                // Both dialog and fragment destinations are driven through the child fragment
                // manager, so nested fragments belong to this host and not to its parent.
                core.navigatorProvider.addNavigator(DialogDestinationNavigator(hostContext, Objects.requireNonNull(fragment.childFragmentManager)))
                var id: Int
                // A host without a usable view id falls back to the default container id.
                core.navigatorProvider.addNavigator(FragmentDestinationNavigator(Objects.requireNonNull(fragment.requireContext()), Objects.requireNonNull(fragment.childFragmentManager), if (fragment.id.also { id = it } == 0 || id == -1) 2131362730 else id))
                // The restored bundle is consumed before the provider is registered under the same
                // key, so the next save writes this controller's current state.
                val bundle = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (bundle != null) {
                    navController.restoreState(bundle)
                }
                fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", StateProviderLambda(navController, 3.toByte()))
                // A graph id saved across recreation replaces the field's value. The provider
                // registered next writes the field back out on each save.
                val bundle2 = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (bundle2 != null) {
                    fragment.graphId = bundle2.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", StateProviderLambda(fragment, 4.toByte()))
                val graphId = fragment.graphId
                val navInflater = navController.navInflaterLazy
                // A non-zero saved or assigned graph id wins and is inflated without start
                // arguments. Otherwise the arguments' graph id is used with their
                // start-destination bundle. If neither gives a non-zero id, for example when
                // arguments are null so the id becomes 0, no graph is set at all.
                if (graphId != 0) {
                    core.setGraph((navInflater.value as GraphInflater).inflate(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    val argumentsStartDestinationId: Int
                    if (arguments != null) {
                        argumentsStartDestinationId = arguments.getInt("android-support-nav:fragment:graphId")
                    } else {
                        argumentsStartDestinationId = 0
                    }
                    val argumentsStartDestinationArgs = if (arguments != null) arguments.getBundle("android-support-nav:fragment:startDestinationArgs") else null
                    if (argumentsStartDestinationId != 0) {
                        core.setGraph((navInflater.value as GraphInflater).inflate(argumentsStartDestinationId), argumentsStartDestinationArgs)
                    }
                }
            } else {
                throw IllegalStateException("NavController cannot be created before the fragment is attached")
            }
            return navController
            }
            2 -> return (target as ValueProvider).provide()
            3 -> {
            // Only files accepted by the filter are deleted, and each delete result is ignored.
            // File.listFiles returns null when the directory is missing or unreadable, and in that
            // case the branch returns null instead of Unit.
            val files = (target as FileCache).directory.listFiles(FileFilterLambda(1.toByte()))
            if (files != null) {
                for (file in files) {
                    file.delete()
                }
                return kotlin.Unit
            }
            return null
            }
            4 -> {
            val controller = (target as RefreshSignalHandler).controller
            val logger = LogConfig.logger
            // The message is logged only when a logger is configured and accepts that level. A
            // controller without a refresh trigger makes this branch a silent no-op.
            if (logger != null && logger.isLoggable(3)) {
                logger.log(3, "Refresh signal received")
            }
            controller.refreshTrigger?.trigger()
                return kotlin.Unit
            }
            5 -> {
            val flowSource = target as FlowSource
            // Each call builds and stores a new flow, replacing whatever flow the source held
            // before, and returns it.
            flowSource.flow = BlockFlow(FlowBlockLambda(flowSource, null, 2.toByte()))
            return flowSource.flow
            }
            // Builds the end-of-input message with the remaining input unquoted. Branch 24 builds
            // the same message with the whole source wrapped in single quotes.
            6 -> return "Unexpected end of input: yet to parse ${(target as InputParser).remainingInput()}"
            7 -> {
            (target as PopupDialog).dismiss()
                return kotlin.Unit
            }
            8 -> return ((target as ValueHolder) as ValueHolderImpl).value
            9 -> {
            val onEvent = (target as EventEmitter).onEvent
            onEvent.invoke(NamedEvent("button"))
                return kotlin.Unit
            }
            10 -> {
            (target as ActionDispatcher).onAction.invoke(DefaultAction)
                return kotlin.Unit
            }
            11 -> {
            val loading = (target as LoadingViewModel).loading
            val value = false
            // Loading is cleared before IdleEvent is sent, so whatever handles the event already
            // sees loading as false.
            loading.update(null, value)
            (target as LoadingViewModel).onEvent(IdleEvent)
                return kotlin.Unit
            }
            12 -> {
            FragmentNavControllers.of(target as OfflineAreasFragment).popBackStack()
                return kotlin.Unit
            }
            13 -> {
            val listHost = target as ListHost
            return ListHostCallback(listHost)
            }
            14 -> return LocationServices.getFusedOrientationProviderClient((target as OrientationSource).context)
            15 -> {
            (target as ClickHandler).onClick.invoke()
                return kotlin.Unit
            }
            16 -> {
            (target as EventSink).onEvent.invoke(DefaultEvent)
                return kotlin.Unit
            }
            17 -> {
            (target as PeakFinderActivity).finish()
                return kotlin.Unit
            }
            // The flag passed to load is true only when the current value differs from the initial
            // one. For example, current equal to initial loads with false.
            18 -> return (target as ReloadState).loader.load(null, target.current != target.initial)
            // The cache file lives in the second directory of the pair.
            19 -> return File(((target as PhotoCacheLocation).directories as ValuePair).second as File, "local_photo_file_cache")
            20 -> return (target as ContentAccess).context.applicationContext.contentResolver
            21 -> {
            val extras = (target as ExtrasFragment).defaultViewModelCreationExtras
            // The default creation extras are extended with a factory callback. The last branch
            // does the same for PoiPhotosFragment with a different callback case.
            return ViewModelExtras.withCallback(extras, ViewModelFactoryLambda(target, 9.toByte()))
            }
            22 -> return ((target as ValueField).contextValue as Context).contentResolver
            23 -> return PieGraphView.lazyValue(target as PieGraphView)
            24 -> return StringBuilders.appendAndBuild(StringBuilder("Unexpected end of input: yet to parse '"), (target as TextParser).source, '\'')
            25 -> {
            val context = (target as GeocoderProvider).context
            val locale = Locale.getDefault()
            return Geocoder(context, locale)
            }
            26 -> {
            FragmentSupport.beforeClose(target as PoiDetailFragment)
            val activity = (target as PoiDetailFragment).activity
            val detailHost = activity as? DetailHost
            // The close hook always runs, but the detail is closed only when the hosting activity
            // implements DetailHost. A null or other activity just returns Unit.
            val host = detailHost ?: return kotlin.Unit
            host.closeDetail()
                return kotlin.Unit
            }
            27 -> return CoroutineSupport.wrap((target as WrappedSource).source)
            28 -> {
            val fragment = target as PoiOverviewFragment
            val refreshState = fragment.refreshState
            // The refreshing flag goes up before the login check, so the not-logged-in path must
            // lower it again itself.
            refreshState.setValue(true)
            if (!(UserSessions.state((fragment.viewModel.value as PoiOverviewViewModel).session).isLoggedIn.invoke() as Boolean)) {
                Timber.Forest.d("user not logged in to refresh poi")
                refreshState.setValue(false)
            } else {
                // For a logged-in user, an upload is scheduled and its flow is mapped through the
                // fragment's refresh block. That flow is launched in the view lifecycle's
                // coroutine scope, which ties it to the view and not to the fragment.
                val uploads = fragment.poiUploadScheduler.scheduleUpload(true)
                val refreshBlock = FragmentSuspendLambda(fragment, null, 21.toByte())
                val refreshFlow = FlowTransform(uploads, refreshBlock, 3.toByte())
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                Flows.launchIn(refreshFlow, Lifecycles.coroutineScope(viewLifecycleOwner.lifecycle))
            }
                return kotlin.Unit
            }
            else -> {
            // Reached for caseId 29 and any other value not listed above.
            val extras = (target as PoiPhotosFragment).defaultViewModelCreationExtras
            return ViewModelExtras.withCallback(extras, ViewModelFactoryLambda(target, 14.toByte()))
            }
        }
    }

}
