/*
 * Bundles 26 small coroutine bodies into one class, where caseKind chooses which body runs and
 * four untyped slots, valueB to valueE, hold the values each body works on. A caller runs a body
 * through invoke: create builds a fresh copy bound to the given completion, puts the received
 * value into valueB (or valueC for kind 2), and invokeSuspend then runs the branch for that kind.
 * Each branch first rethrows a failed resume result through ResultChecks.throwOnFailure, then
 * casts its slots and updates views, preferences, map, logging or navigation. Kind 17 returns a
 * list of PeakResult; every other branch returns Unit.
 */
package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.shared.authentication.ui.login.AuthenticationArgs
import com.brinefen.shared.authentication.ui.login.analytics.AuthenticationEvents.Feature
import com.brinefen.shared.authentication.ui.login.analytics.AuthenticationEvents.Source
import com.brinefen.shared.diagnostics.impl.LoggingInitializer
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventWebcam
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.discovery.ui.DiscoveryFragment
import com.brinefen.tour.onboarding.ui.OnboardingFragment
import com.brinefen.tour.tour.ui.MyToursOverviewFragment
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import com.brinefen.tour.tracking.ui.TrackingFragment
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment
import com.google.android.filament.Skybox
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.MutableState

/**
 * caseKind is fixed per instance and picks the branch in both create and invokeSuspend; kinds 0 to
 * 24 have their own branches and every other value falls to the final branch, which create
 * rebuilds with kind 25. valueB and valueC are vars so that create can write the received value
 * into a new copy; valueD and valueE only ever hold captured values.
 */
class DispatchingCoroutine private constructor(
    val caseKind: Byte,
    var valueB: Any?,
    var valueC: Any?,
    val valueD: Any?,
    val valueE: Any?,
    completion: CoroutineHandle?,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Used by kind 0; the arguments are stored out of order, so skybox goes to valueE and the two
     * state holders to valueC and valueD. The kind 0 branch of create reads them back in the same
     * order, so each value lands in the same slot again.
     */
    constructor(
        sceneState: StateHolder?,
        skybox: Skybox?,
        firstState: StateHolder?,
        secondState: StateHolder?,
        completion: CoroutineHandle?,
    ) : this(0, sceneState, firstState, secondState, skybox, completion)

    /**
     * Leaves valueB null and stores the scope in valueC, because create fills valueB with the
     * received value afterwards; the kind byte comes last here.
     */
    constructor(scope: CoroutineScope?, completion: CoroutineHandle?, valueD: Any?, valueE: Any?, kind: Byte) :
        this(kind, null, scope, valueD, valueE, completion)

    /**
     * Same slot layout as the scope constructor (valueB null until create sets it), but with the
     * kind first and an untyped valueC; kinds 3, 9, 14, 18 and 19 use it.
     */
    constructor(kind: Byte, completion: CoroutineHandle?, valueC: Any?, valueD: Any?, valueE: Any?) :
        this(kind, null, valueC, valueD, valueE, completion)

    /**
     * Kind 2 layout: the state holder sits in valueB, and valueC stays empty until create stores
     * the received value there, which the body later uses as the scope for both flows.
     */
    constructor(
        state: StateHolder?,
        onTrigger: Function0<*>?,
        onPayload: Function1<*, *>?,
        completion: CoroutineHandle?,
    ) : this(2, state, null, onTrigger, onPayload, completion)

    /**
     * Fills all four slots by position with the kind last; kinds 7, 10, 16 and 17 use it, and
     * create passes them no received value.
     */
    constructor(valueB: Any?, valueC: Any?, valueD: Any?, valueE: Any?, completion: CoroutineHandle?, kind: Byte) :
        this(kind, valueB, valueC, valueD, valueE, completion)

    /**
     * Casting completion throws ClassCastException for anything that is not a CoroutineHandle; the
     * body always runs on a fresh copy from create, and Unit is passed as its first result, so
     * throwOnFailure has nothing to rethrow on this path.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (create(receiver, completion as CoroutineHandle) as DispatchingCoroutine).invokeSuspend(Unit)

    /**
     * Returns a new instance on each call, so the captured slots of this instance are never
     * overwritten by a received value. Kinds 0, 7, 10, 16 and 17 ignore value entirely. A slot
     * holding the wrong type fails here with ClassCastException, before any body runs.
     */
    override fun create(value: Any?, completion: CoroutineHandle): CoroutineHandle {
        return when (caseKind.toInt()) {
            // Arguments are passed as (valueB, valueE, valueC, valueD) to match the reordering
            // done by the kind 0 constructor.
            0 -> DispatchingCoroutine(
                valueB as StateHolder?,
                valueE as Skybox?,
                valueC as StateHolder?,
                valueD as StateHolder?,
                completion,
            )

            // The received value goes into valueB, where the kind 1 body reads it as a Boolean.
            1 -> DispatchingCoroutine(valueC as CoroutineScope?, completion, valueD as RecyclerView?, valueE as RecyclerHook?, 1)
                .also { it.valueB = value }

            // Unlike the other kinds, the received value goes into valueC, because this body reads
            // it as the CoroutineScope its flows run in.
            2 -> DispatchingCoroutine(valueB as StateHolder?, valueD as Function0<*>?, valueE as Function1<*, *>?, completion)
                .also { it.valueC = value }

            // The received value becomes valueB, which the kind 3 body uses as the scope for both
            // collectors.
            3 -> DispatchingCoroutine(3, completion, valueC as SharedStateStore?, valueD as StateInput?, valueE as ValueInput?)
                .also { it.valueB = value }

            4 -> DispatchingCoroutine(valueC as CoroutineScope?, completion, valueD as ActivityHistoryFragment?, valueE as GenericBinding?, 4)
                .also { it.valueB = value }

            5 -> DispatchingCoroutine(valueC as CoroutineScope?, completion, valueD as GenericBinding?, valueE as ListHolder?, 5)
                .also { it.valueB = value }

            6 -> DispatchingCoroutine(valueC as CoroutineScope?, completion, valueD as ActivityHistoryFragment?, valueE as View?, 6)
                .also { it.valueB = value }

            7 -> DispatchingCoroutine(
                valueB as DeviceIdMode?,
                valueC as ValueBox?,
                valueD as Function1<*, *>?,
                valueE as DeviceConfig?,
                completion,
                7,
            )

            8 -> DispatchingCoroutine(valueC as CoroutineScope?, completion, valueD as DiscoveryAdapter?, valueE as DiscoveryFragment?, 8)
                .also { it.valueB = value }

            9 -> DispatchingCoroutine(9, completion, valueC as FlagBox?, valueD as MapHolder?, valueE as CameraAnimator?)
                .also { it.valueB = value }

            10 -> DispatchingCoroutine(
                valueB as ReportingConsent?,
                valueC as LoggingInitializer?,
                valueD as Context?,
                valueE as LoggingComponents?,
                completion,
                10,
            )

            11 -> DispatchingCoroutine(valueC as CoroutineScope?, completion, valueD as ListBinding?, valueE as MapDisplaySettingsViewModel?, 11)
                .also { it.valueB = value }

            12 -> DispatchingCoroutine(valueC as CoroutineScope?, completion, valueD as MyToursOverviewFragment?, valueE as MyToursAdapter?, 12)
                .also { it.valueB = value }

            13 -> DispatchingCoroutine(valueC as CoroutineScope?, completion, valueD as OnboardingBinding?, valueE as OnboardingFragment?, 13)
                .also { it.valueB = value }

            14 -> DispatchingCoroutine(14, completion, valueC as Preferences.Key<Any?>?, valueD as RecentPlacesStore?, valueE as PlaceItem?)
                .also { it.valueB = value }

            15 -> DispatchingCoroutine(valueC as CoroutineScope?, completion, valueD as ComposeHostBinding?, valueE as FavoritesSection?, 15)
                .also { it.valueB = value }

            // No received value is stored; the offsets list, the two optional bounds and the range
            // selection are copied as they are.
            16 -> DispatchingCoroutine(valueB as List<*>?, valueC as Int?, valueD as Int?, valueE as RangeSelection?, completion, 16)

            17 -> DispatchingCoroutine(
                valueB as ProfileSource?,
                valueC as SampleGrid?,
                valueD as ProfileSettings?,
                valueE as List<*>?,
                completion,
                17,
            )

            18 -> DispatchingCoroutine(18, completion, valueC as SpriteStore?, valueD as String?, valueE as ByteArray?)
                .also { it.valueB = value }

            19 -> DispatchingCoroutine(19, completion, valueC as String?, valueD as String?, valueE as String?)
                .also { it.valueB = value }

            20 -> DispatchingCoroutine(valueC as CoroutineScope?, completion, valueD as ComposeHostBinding?, valueE as QuickActionsSection?, 20)
                .also { it.valueB = value }

            21 -> DispatchingCoroutine(valueC as CoroutineScope?, completion, valueD as ComposeHostBinding?, valueE as TourDetailFragment?, 21)
                .also { it.valueB = value }

            22 -> DispatchingCoroutine(valueC as CoroutineScope?, completion, valueD as TrackingBinding?, valueE as TrackingFragment?, 22)
                .also { it.valueB = value }

            23 -> DispatchingCoroutine(valueC as CoroutineScope?, completion, valueD as SettingsAdapter?, valueE as StatSettingsViewModel?, 23)
                .also { it.valueB = value }

            24 -> DispatchingCoroutine(valueC as CoroutineScope?, completion, valueD as UserActivityDetailFragment?, valueE as GenericBinding?, 24)
                .also { it.valueB = value }

            else -> DispatchingCoroutine(valueC as CoroutineScope?, completion, valueD as OverlayBinding?, valueE as ListHolder?, 25)
                .also { it.valueB = value }
        }
    }

    /**
     * Most branches check the result before their first cast, but some cast slots first, so a
     * wrong slot type can throw even when result holds a failure.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (caseKind.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // valueB wraps the scene in a state holder and its current value is read at run
                // time; a null scene skips the skybox setup without error.
                val scene = (valueB as StateHolder).value as SceneHost?
                if (scene != null) {
                    SkyboxSetup.apply(scene, valueE as Skybox, valueC as StateHolder, valueD as StateHolder)
                }
                Unit
            }

            1 -> {
                val hook = valueE as RecyclerHook
                ResultChecks.throwOnFailure(result)
                // The received Boolean picks between calling i and e0 on the RecyclerView with the
                // same hook; a null RecyclerView makes either call a no-op through ?.
                val isAttach = valueB as Boolean
                val rv = valueD as RecyclerView?
                if (isAttach) {
                    rv?.i(hook)
                } else {
                    rv?.e0(hook)
                }
                Unit
            }

            2 -> {
                val scope = valueC as CoroutineScope
                ResultChecks.throwOnFailure(result)
                // With no channels yet, no flow is launched and the body ends at once.
                val channels = (valueB as StateHolder).value as EventChannels?
                if (channels == null) {
                    Unit
                } else {
                    val onTrigger = valueD as Function0<*>
                    // Both flows are launched into the scope that create stored in valueC, one
                    // wrapping onTrigger and one wrapping onPayload, so they run alongside each
                    // other.
                    FlowLaunch.launchIn(EachFlow(channels.triggerEvents, TriggerHandler(onTrigger, null), 3), scope)
                    val onPayload = valueE as Function1<*, *>
                    FlowLaunch.launchIn(EachFlow(channels.payloadEvents, PayloadHandler(0, null, onPayload), 3), scope)
                    Unit
                }
            }

            3 -> {
                ResultChecks.throwOnFailure(result)
                val scope = valueB as CoroutineScope
                // Both collectors share the same store and are started with UNDISPATCHED in the
                // received scope, one fed by the StateInput in valueD and one by the ValueInput in
                // valueE.
                val undispatched = StartMode.UNDISPATCHED
                val store = valueC as SharedStateStore
                CoroutineLaunch.launch(scope, null, undispatched, StateCollector(store, valueD as StateInput, null, 0), 1)
                CoroutineLaunch.launch(scope, null, undispatched, ValueCollector(store, valueE as ValueInput, null, 18), 1)
                Unit
            }

            4 -> {
                val fragment = valueD as ActivityHistoryFragment
                ResultChecks.throwOnFailure(result)
                // RestoreActivity opens the activity with the RESTORE source, HistoryError shows
                // the error anchored to the binding's root layout, and any other event type throws
                // NoWhenBranchMatchedException.
                when (val event = valueB as HistoryEvent) {
                    is RestoreActivity -> fragment.activityDetailNavigationDelegate.openActivity(
                        UsageTrackingEventActivity.Source.RESTORE,
                        ActivityTarget(event.activityId),
                        true,
                    )

                    is HistoryError -> UserMessages.showError(
                        fragment,
                        event.error,
                        (valueE as GenericBinding).rootLayout as ConstraintLayout,
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            5 -> {
                ResultChecks.throwOnFailure(result)
                val hints = valueB as List<*>
                val binding = valueD as GenericBinding
                val imageView2 = binding.mainView as ImageView
                // 0 is View.VISIBLE and 8 is View.GONE, so the image and both result labels appear
                // only for an empty hint list; one hint hides all three.
                imageView2.visibility = if (hints.isEmpty()) 0 else 8

                val tvResultsTitle = binding.labelView as TextView
                tvResultsTitle.visibility = if (hints.isEmpty()) 0 else 8

                val tvResultsDescription = binding.secondaryLabelView as TextView
                tvResultsDescription.visibility = if (hints.isEmpty()) 0 else 8

                val adapter = valueE as ListHolder
                // The adapter's content is replaced before refresh is called, so the refresh sees
                // the new hints.
                adapter.content = hints
                adapter.refresh()
                Unit
            }

            6 -> {
                ResultChecks.throwOnFailure(result)
                val booleanValue = valueB as Boolean
                val fragment = valueD as ActivityHistoryFragment
                // true shows an indeterminate dialog that cannot be cancelled and keeps it on the
                // fragment; false dismisses the stored dialog, if any, and clears the field to
                // null.
                val progressDialog = if (booleanValue) {
                    ProgressDialog.show((valueE as View).context, null, "…", true, false)
                } else {
                    fragment.progressDialog?.dismiss()
                    null
                }
                fragment.progressDialog = progressDialog
                Unit
            }

            7 -> {
                ResultChecks.throwOnFailure(result)
                val state = valueC as ValueBox
                // Logs the mode and the current id in separate parts before the id is checked for
                // null.
                DebugLog.log(
                    "gq4",
                    "initDeviceId(): ",
                    "deviceIdMode = [",
                    valueB as DeviceIdMode,
                    "]",
                    " deviceId = [",
                    state.value,
                    "]",
                )
                val callback = valueD as Function1<DeviceConfig, Any?>
                val config = valueE as DeviceConfig
                // checkNotNull throws IllegalStateException when no id is set, so the callback
                // never gets a config without one.
                val deviceId = checkNotNull(state.value)
                // The callback receives a copy of the config carrying the new id and mode; a
                // non-String id fails the cast before the callback runs.
                callback.invoke(config.copy(deviceId = deviceId as String, deviceIdMode = valueB as DeviceIdMode))
                Unit
            }

            8 -> {
                ResultChecks.throwOnFailure(result)
                // On success the list inside the Result goes to the adapter; on failure the error
                // is shown with no anchor view.
                val outcome = valueB as Result<*>
                val failure = outcome.exceptionOrNull()
                if (failure == null) {
                    (valueD as DiscoveryAdapter).submitItems(outcome.getOrNull() as List<*>)
                } else {
                    UserMessages.showError(valueE as DiscoveryFragment, failure, null)
                }
                Unit
            }

            9 -> {
                val mapHolder = valueD as MapHolder
                val mode = valueB as CameraMode
                ResultChecks.throwOnFailure(result)
                val firstRun = valueC as FlagBox
                // The first camera update is applied without animation
                val duration: Long
                // The flag is cleared on the first run, so only that call gets 0 ms and each later
                // call gets 300 ms.
                if (firstRun.value) {
                    firstRun.value = false
                    duration = 0L
                } else {
                    duration = 300L
                }
                val map = mapHolder.map as org.maplibre.android.maps.m
                // The padding state holds an IntArray whose entries 0 to 3 are passed in index
                // order to v.
                val padding = mapHolder.padding as MutableState
                map.v(
                    (padding.value as IntArray)[0],
                    (padding.value as IntArray)[1],
                    (padding.value as IntArray)[2],
                    (padding.value as IntArray)[3],
                )
                var zoom = (mapHolder.map as org.maplibre.android.maps.MapLibreMap).cameraPosition.zoom
                // A zoom below 10.5 is raised to 14.0 for the zooming modes; for example 8.0
                // becomes 14.0, while 12.0 stays 12.0.
                if (zoom < 10.5) {
                    zoom = 14.0
                }
                val animator = valueE as CameraAnimator
                // Mode ordinal 0 animates without a zoom value and uses BoundCallback; ordinals 1
                // and 2 pass the zoom and a ZoomCallback that differs only in its last argument;
                // any other ordinal throws.
                when (mode.ordinal) {
                    0 -> animator.animate(8, duration, null, 0.0, 0.0, BoundCallback(mapHolder))
                    1 -> animator.animate(32, duration, zoom, null, 0.0, ZoomCallback(mapHolder, zoom, animator, duration, 0))
                    2 -> animator.animate(24, duration, zoom, 0.0, 0.0, ZoomCallback(mapHolder, zoom, animator, duration, 1))
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            10 -> {
                val components = valueE as LoggingComponents
                ResultChecks.throwOnFailure(result)
                val consent = valueB as ReportingConsent
                // Sentry is started and the current user set only when consent is not declined,
                // while the exit info below is logged in either case.
                if (!consent.isDeclined()) {
                    val context = valueD as Context
                    val buildInfo = components.buildInfo()
                    val setup = SentrySetup(buildInfo, consent, context, 12)
                    io.sentry.android.core.SentryAndroid.init(context, io.sentry.android.core.AndroidLogger(), setup)
                    io.sentry.Sentry.setUser((components.userProvider().get() as UserProvider).currentUser())
                }
                // latestExit may return null, and the safe calls then log every field as null
                // instead of failing.
                val exitInfo = components.exitInfoSource().latestExit()
                Timber.Forest.d(
                    "Historical process exit: %s (importance=%s description=%s, timestamp=%s, rss=%s, pss=%s)",
                    exitInfo?.reason,
                    exitInfo?.importance,
                    exitInfo?.description,
                    exitInfo?.timestamp,
                    exitInfo?.rss,
                    exitInfo?.pss,
                )
                Unit
            }

            11 -> {
                ResultChecks.throwOnFailure(result)
                // The pair carries the text factor first and the arrow factor second, and each
                // becomes the value text of its own settings row.
                val pair = valueB as Pair<*, *>
                val textFactor = pair.first as ScaleFactor
                val arrowFactor = pair.second as ScaleFactor
                val rv = (valueD as ListBinding).list as RecyclerView
                val adapter = rv.adapter as SettingsAdapter
                val viewModel = valueE as MapDisplaySettingsViewModel

                val trackStyleItem = ActionSettingsItem(TextResource(2132019936), viewModel::changeTrackStyle, null, 12)
                val arrowTitle = TextResource(2132018428)
                val arrowValue = MapDisplaySettingsViewModel.scaleFactorText(arrowFactor)
                val arrowItem = ValueSettingsItem(arrowTitle, viewModel::changeArrowScaleFactor, null, arrowValue, null, 44)
                val textTitle = TextResource(2132018541)
                val textValue = MapDisplaySettingsViewModel.scaleFactorText(textFactor)
                val textItem = ValueSettingsItem(textTitle, viewModel::changeTextScaleFactor, null, textValue, null, 44)

                // Rows are submitted in a fixed order: track style, arrow scale, text scale; the
                // adapter is taken from the RecyclerView, not from a slot.
                adapter.submitItems(listOf<SettingsItem>(trackStyleItem, arrowItem, textItem))
                Unit
            }

            12 -> {
                ResultChecks.throwOnFailure(result)
                val snapshot = valueB as List<*>
                val myToursOverviewFragment = valueD as MyToursOverviewFragment
                // binding!! throws NullPointerException if the fragment's binding is gone when
                // this runs; the three empty-state views show only for an empty snapshot.
                myToursOverviewFragment.binding!!.headerIcon.visibility = if (snapshot.isEmpty()) 0 else 8
                myToursOverviewFragment.binding!!.secondCaption.visibility = if (snapshot.isEmpty()) 0 else 8
                myToursOverviewFragment.binding!!.firstCaption.visibility = if (snapshot.isEmpty()) 0 else 8

                val layoutManager = myToursOverviewFragment.binding!!.recycler.layoutManager
                // The first visible position is read before the new list is submitted and is
                // handed, with the snapshot, to ScrollPositionRestore inside the callback passed
                // to submitList.
                val top = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val toursAdapter = valueE as MyToursAdapter
                toursAdapter.listDiffer.submitList(
                    snapshot,
                    RunnableAction(ScrollPositionRestore(top, myToursOverviewFragment, snapshot), 14),
                )
                Unit
            }

            13 -> {
                // All views are read from the binding before the result check; the state then
                // picks one layout, comparing IntroState, LoginState and FinishedState by equality
                // and the other states by type, and throwing for any state not listed.
                val onboardingFragment = valueE as OnboardingFragment
                val binding = valueD as OnboardingBinding
                val backgroundImage = binding.backgroundImage
                val welcomeContent = binding.welcomeContent
                val pageContent = binding.pageContent
                val attributionText = binding.attributionText
                val animationView = binding.animationView
                val pageText = binding.pageText
                val pageTitle = binding.pageTitle
                val welcomeText = binding.welcomeText
                val welcomeTitle = binding.welcomeTitle
                val primaryButton = binding.primaryButton
                val secondaryButton = binding.secondaryButton

                ResultChecks.throwOnFailure(result)
                val state = valueB as OnboardingState
                if (state == IntroState) {
                    welcomeTitle.setTextColor(welcomeTitle.context.getColor(2131099689))
                    welcomeText.setTextColor(welcomeText.context.getColor(2131099689))
                    backgroundImage.setImageResource(2131231861)
                    animationView.visibility = View.GONE
                    pageContent.visibility = View.GONE
                    pageTitle.visibility = View.GONE
                    pageText.visibility = View.GONE
                    secondaryButton.visibility = View.GONE
                    attributionText.visibility = View.GONE
                    primaryButton.setText(2132018759)
                    welcomeTitle.setText(2132018745)
                    welcomeText.setText(2132018744)
                    ViewUtils.show(welcomeTitle)
                    ViewUtils.show(welcomeText)
                    ViewUtils.show(welcomeContent)
                } else if (state is AttributionState) {
                    welcomeTitle.setTextColor(welcomeTitle.context.getColor(2131100694))
                    welcomeText.setTextColor(welcomeText.context.getColor(2131100694))
                    backgroundImage.setImageResource(2131231867)
                    primaryButton.setText(2132018738)
                    welcomeTitle.setText(2132018749)
                    welcomeText.setText(2132018748)
                    pageContent.visibility = View.GONE
                    animationView.visibility = View.GONE
                    pageText.visibility = View.GONE
                    pageTitle.visibility = View.GONE
                    secondaryButton.visibility = View.GONE
                    ViewUtils.show(welcomeTitle)
                    ViewUtils.show(welcomeText)
                    ViewUtils.show(welcomeContent)
                    ViewUtils.show(attributionText)
                    // LinkMovementMethod makes links in the attribution text respond to taps.
                    attributionText.movementMethod = LinkMovementMethod.getInstance()
                } else if (state is PageState) {
                    ViewUtils.show(animationView)
                    pageContent.visibility = View.VISIBLE
                    pageTitle.visibility = View.VISIBLE
                    pageText.visibility = View.VISIBLE
                    welcomeTitle.visibility = View.GONE
                    welcomeText.visibility = View.GONE
                    welcomeContent.visibility = View.GONE
                    attributionText.visibility = View.GONE

                    val onboardingPage = state.page
                    when (onboardingPage.ordinal) {
                        0 -> {
                            pageTitle.setText(2132018747)
                            pageText.setText(2132018746)
                            val context = onboardingFragment.requireContext()
                            // A non-zero check result for any tracking permission counts as
                            // missing; one missing permission shows the secondary button and
                            // relabels the primary one.
                            val permissionMissing = OnboardingPermissions.tracking.any {
                                PermissionUtil.check(context, it) != 0
                            }
                            if (permissionMissing) {
                                secondaryButton.visibility = View.VISIBLE
                                primaryButton.setText(2132018752)
                            } else {
                                secondaryButton.visibility = View.GONE
                                primaryButton.setText(2132017450)
                            }
                        }

                        1 -> {
                            pageTitle.setText(2132018751)
                            pageText.setText(2132018750)
                            secondaryButton.visibility = View.GONE
                            primaryButton.setText(2132017450)
                        }

                        2 -> {
                            pageTitle.setText(2132018761)
                            pageText.setText(2132018760)
                            secondaryButton.visibility = View.GONE
                            primaryButton.setText(2132017450)
                        }

                        3 -> {
                            pageTitle.setText(2132018754)
                            pageText.setText(2132018753)
                            // Notification permission is only checked from API 33; on older
                            // versions this page always shows the plain primary label and hides
                            // the secondary button.
                            if (Build.VERSION.SDK_INT >= 33) {
                                val context = onboardingFragment.requireContext()
                                if (PermissionUtil.check(context, arrayOf("android.permission.POST_NOTIFICATIONS")[0]) != 0) {
                                    primaryButton.setText(2132018737)
                                    secondaryButton.visibility = View.VISIBLE
                                } else {
                                    primaryButton.setText(2132017450)
                                    secondaryButton.visibility = View.GONE
                                }
                            } else {
                                primaryButton.setText(2132017450)
                                secondaryButton.visibility = View.GONE
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The animation for the current page is set after the page texts and buttons
                    // are updated.
                    animationView.setAnimation(OnboardingFragment.animationFor(onboardingPage))
                    animationView.n.add(AnimationUserAction.PLAY_OPTION)
                    animationView.h.i()
                } else if (state == LoginState) {
                    val parentFragmentManager = onboardingFragment.parentFragmentManager
                    // Fails early when the onboarding navigation delegate was not injected
                    onboardingFragment.onboardingNavigationDelegate
                    // Called with the "auth_finished" key, the view lifecycle owner and a callback
                    // before navigate, so the callback is in place by the time the authentication
                    // flow is started.
                    parentFragmentManager.h0(
                        "auth_finished",
                        onboardingFragment.viewLifecycleOwner,
                        BoundCallback(onboardingFragment),
                    )
                    onboardingFragment.authenticationNavigationDelegate.navigate(AuthenticationArgs(Source.Onboarding))
                } else if (state is PurchaseState) {
                    // With no current product, the purchase screen is not opened and nothing is
                    // collected.
                    val product = HostAccess.mainActivity(onboardingFragment).billing.currentProduct()
                    if (product != null) {
                        val options = PurchaseTrackingOptions("none", "onboarding")
                        if (state is OfferPurchaseState) {
                            onboardingFragment.onboardingNavigationDelegate.openOffer(state.offer, options, state.origin)
                        } else {
                            onboardingFragment.onboardingNavigationDelegate.openPurchase(options)
                        }
                        val purchases = FlowUtils.asFlow(HostAccess.mainActivity(onboardingFragment).billing.purchases)
                        // take(…, 1) limits the flow to the first matching purchase, and the
                        // collector is handed to launchWhen with the STARTED state of this
                        // fragment.
                        val firstPurchase = CommonExtensions.take(ProductPurchaseFlow(purchases, product, 8), 1)
                        LifecycleLaunch.launchWhen(
                            onboardingFragment,
                            Lifecycle.State.STARTED,
                            PurchaseCollector(firstPurchase, null, onboardingFragment, 17),
                        )
                    }
                } else {
                    // FinishedState dismisses the fragment; any other unlisted state throws.
                    if (state != FinishedState) {
                        throw NoWhenBranchMatchedException()
                    }
                    onboardingFragment.dismiss()
                }
                Unit
            }

            // Keeps a short recent-places history as JSON under one preference key: a missing key
            // reads as an empty list, the last 9 stored entries are kept and the new place is
            // appended. For example, 12 stored entries give 9 + 1 = 10.
            14 -> {
                val store = valueD as RecentPlacesStore
                val json = store.json
                val editor = valueB as MutablePreferences
                ResultChecks.throwOnFailure(result)
                val key = valueC as Preferences.Key<Any?>
                val storedContent = editor.read(key) as String?
                val runs: List<RecentPlace> = if (storedContent != null) {
                    json.decodeFromString<List<RecentPlace>>(storedContent)
                } else {
                    emptyList()
                }
                val limited = runs.takeLast(9)
                val place = valueE as PlaceItem
                val id = place.id
                val type = place.type
                // A place whose type has no parent category falls back to category 1L.
                val category = store.categories.parentTypeOf(place.type) ?: 1L
                val info = place.info()
                val latitude = place.latitude
                val longitude = place.longitude
                val elevation = place.elevation()
                val duration = place.duration
                val rank = place.rank()
                val runs2 = limited + RecentPlace(id, latitude, longitude, category, type, rank, elevation, duration, info)
                // distinctBy keeps the first entry for each id, so if the place is already among
                // the 9 kept entries, the older entry stays in its position, the new one is
                // dropped and the list ends with 9 items.
                val unique = runs2.distinctBy { it.id }
                // The deduplicated list is encoded again and written back under the same key it
                // was read from.
                editor.write(key, json.encodeToString<List<RecentPlace>>(unique))
                Unit
            }

            15 -> {
                ResultChecks.throwOnFailure(result)
                val cardTourUiModels = valueB as List<*>
                val fwcFavoritesBinding = (valueD as ComposeHostBinding).composeView
                // An empty list switches the host to the empty content and submits nothing;
                // otherwise the filled content is set and the list is handed to the differ.
                if (cardTourUiModels.isEmpty()) {
                    fwcFavoritesBinding.setContent(FavoritesContent.empty)
                } else {
                    fwcFavoritesBinding.setContent(FavoritesContent.filled)
                    (valueE as FavoritesSection).listDiffer.submitList(cardTourUiModels, null)
                }
                Unit
            }

            16 -> {
                val ranges = valueE as RangeSelection
                ResultChecks.throwOnFailure(result)
                val offsets = valueB as List<Int>
                val range = valueC as Int?
                val viewportEnd = valueD as Int?
                val offset = if (range != null) {
                    // The start is the index of the last offset not above range, or 0 when there
                    // is none or range is null; for offsets [0, 100, 200, 300] and range 150 the
                    // start is 1.
                    offsets.indexOfLast { it <= range }.takeIf { it >= 0 } ?: 0
                } else {
                    0
                }
                val index = if (viewportEnd != null) {
                    // The end is the index of the first offset at or above viewportEnd, or the
                    // last index otherwise; with the offsets above, 250 gives 3 and 400 also gives
                    // 3.
                    offsets.indexOfFirst { it >= viewportEnd }.takeIf { it >= 0 } ?: (offsets.size - 1)
                } else {
                    offsets.lastIndex
                }
                // Indices, not offsets, are passed as floats; an empty list gives start 0 and end
                // -1.
                ranges.setStart(offset.toFloat())
                ranges.setEnd(index.toFloat())
                Unit
            }

            17 -> {
                ResultChecks.throwOnFailure(result)
                // Builds one PeakResult per input and returns that list in place of Unit; the
                // sampler and its buffer are shared across inputs, which is why the buffer count
                // is reset at the start of each input.
                val calculator = ProfileSampler(
                    valueB as ProfileSource,
                    valueC as SampleGrid,
                    (valueD as ProfileSettings).resolution,
                )
                (valueE as List<ProfileInput>).map { input ->
                    val buffer = calculator.buffer as SampleBuffer
                    buffer.count = 0
                    val grid = buffer.grid as SampleGrid
                    val positions = grid.positions as DoubleArray
                    val values = buffer.values as DoubleArray
                    // Sample until the first position without data
                    for (position in (calculator.grid as SampleGrid).positions as DoubleArray) {
                        val sampled = calculator.sample(input, position)
                        if (sampled.isNaN()) {
                            break
                        }
                        // Samples stop at the first NaN, so count is the length of the unbroken
                        // run from the start of the grid.
                        values[buffer.count++] = sampled
                    }

                    // Collect rising peaks, refining each one that is followed by a drop
                    val count = buffer.count
                    val peakIndices = IntArray(count)
                    val peakPositions = DoubleArray(count)
                    val peakValues = DoubleArray(count)
                    var lastPeak = Double.NEGATIVE_INFINITY
                    var peakCount = 0
                    for (index in 0 until count) {
                        val value = values[index]
                        // Only samples above the highest peak so far start a new peak, so peaks
                        // rise strictly; for values [1, 3, 2, 5, 4] the peaks sit at indices 0, 1
                        // and 3.
                        if (!(value <= lastPeak)) {
                            var best = SamplePoint(positions[index], value)
                            val next = index + 1
                            // A peak followed by a lower sample is refined with 12 extra samples
                            // spaced evenly between the previous position (or its own, at index 0)
                            // and the next one; for example, 0 to 13 probes 1 through 12, and the
                            // highest probe replaces the peak.
                            if (next < buffer.count && values[next] < value) {
                                val from = positions[maxOf(index - 1, 0)]
                                val to = positions[next]
                                for (step in 1 until 13) {
                                    val position = (to - from) * step / 13.0 + from
                                    val sampled = calculator.sample(input, position)
                                    if (sampled > best.value) {
                                        best = SamplePoint(position, sampled)
                                    }
                                }
                            }
                            peakIndices[peakCount] = index
                            peakPositions[peakCount] = best.position
                            peakValues[peakCount] = best.value
                            peakCount++
                            lastPeak = best.value
                        }
                    }

                    // Keep the last peak and every peak that rises above the lowest value up to the next one
                    val peaks = buildList<Peak> {
                        for (peak in 0 until peakCount) {
                            val isLast = peak == peakCount - 1
                            // For a non-last peak the scanned range runs through the next peak's
                            // index, so the lowest value is the dip between the two peaks; the
                            // last peak scans to the final sample.
                            val end = if (isLast) buffer.count - 1 else peakIndices[peak + 1]
                            var lowest = Double.POSITIVE_INFINITY
                            for (index in peakIndices[peak] + 1..end) {
                                lowest = minOf(lowest, values[index])
                            }
                            // An empty range, as for a last peak on the last sample, leaves lowest
                            // infinite and gives prominence 0. With [1, 3, 2, 5, 4], peak 1 gets 1
                            // - 2 → 0 and is dropped, while peak 3 gets 3 - 2 = 1 and is kept.
                            val prominence = if (lowest.isInfinite()) {
                                0.0
                            } else {
                                (peakValues[peak] - lowest).coerceAtLeast(0.0)
                            }
                            if (isLast || !(prominence <= 0.0)) {
                                // Each kept peak records the position of the following detected
                                // peak, including peaks that were dropped, or positive infinity
                                // for the last one.
                                val nextPosition = if (isLast) Double.POSITIVE_INFINITY else peakPositions[peak + 1]
                                add(Peak(peakPositions[peak], peakValues[peak], prominence, nextPosition))
                            }
                        }
                    }

                    val sampledCount = buffer.count
                    // Reach is the grid end when every position was sampled, 0.0 when none was,
                    // and otherwise the position of the last sample before the NaN.
                    val reach = when (sampledCount) {
                        positions.size -> grid.end
                        0 -> 0.0
                        else -> positions[sampledCount - 1]
                    }
                    PeakResult(peaks, reach)
                }
            }

            18 -> {
                ResultChecks.throwOnFailure(result)
                val store = valueC as SpriteStore
                val str = valueD as String
                val bArr = valueE as ByteArray
                // runCatching turns any failure while writing the sprite file into a logged
                // warning, so the body still returns Unit.
                val outcome = runCatching {
                    FileOps.writeBytes(store.fileFor(str), bArr)
                }
                val failure = outcome.exceptionOrNull()
                if (failure != null) {
                    Timber.Forest.w(failure, "Failed to store offline sprite %s", str)
                }
                Unit
            }

            19 -> {
                val editor = valueB as MutablePreferences
                ResultChecks.throwOnFailure(result)
                val keyName = valueC as String
                val key = Preferences.Key<Any?>(keyName)
                val str = valueD as String
                editor.write(key, str)
                // The value and its etag go into the same editor, the etag under the key name plus
                // "_etag"; for example "tiles" also writes "tiles_etag".
                editor.write(Preferences.Key<Any?>(keyName + "_etag"), valueE as String)
                Unit
            }

            20 -> {
                ResultChecks.throwOnFailure(result)
                val snapshot = valueB as List<*>?
                val forecastOverlayBinding = (valueD as ComposeHostBinding).composeView
                // Only null picks the placeholder; an empty, non-null list still switches to the
                // items content and is submitted.
                if (snapshot == null) {
                    forecastOverlayBinding.setContent(QuickActionsContent.placeholder)
                } else {
                    forecastOverlayBinding.setContent(QuickActionsContent.items)
                    (valueE as QuickActionsSection).listDiffer.submitList(snapshot, null)
                }
                Unit
            }

            21 -> {
                val fragment = valueE as TourDetailFragment
                ResultChecks.throwOnFailure(result)
                val action = valueB as TourDetailEvent
                // Each event type maps to one action, and IgnoredAction and PassiveAction are
                // consumed without effect; any type not listed throws
                // NoWhenBranchMatchedException.
                if (action == ShowDetailContent) {
                    (valueD as ComposeHostBinding).composeView.setContent(
                        composableLambdaInstance(246075902, true, TourDetailContent(fragment, 1)),
                    )
                } else if (action is OpenInMaps) {
                    val activity = fragment.requireActivity()
                    val location = action.location
                    // Both coordinates are narrowed to Float before turning into text, and the
                    // pair is used both as the location and as the query in the geo URI.
                    val lat = location.latitude.toFloat().toString()
                    val lon = location.longitude.toFloat().toString()
                    val uri = Uri.parse("geo:$lat,$lon?q=$lat,$lon")
                    activity.startActivity(Intent("android.intent.action.VIEW", uri))
                } else if (action == RequireLogin) {
                    // The "auth_finished" call is made before navigate, so the FragmentCallback is
                    // in place by the time the login with the Rating feature is started.
                    fragment.parentFragmentManager.h0(
                        "auth_finished",
                        fragment.viewLifecycleOwner,
                        FragmentCallback(fragment, 11),
                    )
                    fragment.authenticationNavigationDelegate.navigate(
                        AuthenticationArgs(Source.TourDetails, Feature.Rating),
                    )
                } else if (action is ShowError) {
                    UserMessages.showError(fragment, action.error, null)
                } else if (action is OpenWebcam) {
                    val webcamId = action.webcamId
                    fragment.webcamNavigationDelegate.openWebcam(webcamId, UsageTrackingEventWebcam.Source.Tour)
                } else if (action is OpenRoute) {
                    val tourId = fragment.tourViewModel().currentTourId()
                    // A route is opened only when the view model reports a current tour id, which
                    // is passed on as a Long.
                    if (tourId != null) {
                        fragment.navigator().openRoute(action.route, tourId.toLong())
                    }
                } else if (action !is IgnoredAction && action !is PassiveAction) {
                    if (action is OpenLink) {
                        CommonExtensions.openLink(fragment, action.link)
                    } else if (action == ShowAvalanchePurchase) {
                        PurchaseLauncher.open(
                            fragment.purchaseNavigation(),
                            PurchaseTrackingOptions("avalanche_overlay", "tour_details"),
                        )
                    } else if (action is OpenRecordedActivity) {
                        val navigator = fragment.navigator()
                        navigator.openRecordedActivity(action.date, action.activityId)
                    } else if (action is OpenTour) {
                        fragment.navigator().openTour(action.tour)
                    } else if (action is OpenStage) {
                        val navigator = fragment.navigator()
                        navigator.openStage(action.tour, action.stage, action.position)
                    } else if (action is OpenPhotos) {
                        fragment.navigator().openPhotos(action.photos)
                    } else if (action is AddToList) {
                        TourListActions.openPicker(action.item, ListOrigin.Tours, fragment)
                    } else if (action is ShowFailure) {
                        UserMessages.showError(fragment, action.error, null)
                    } else {
                        if (action !is EditList) {
                            throw NoWhenBranchMatchedException()
                        }
                        TourListActions.openEditor(action.item, ListOrigin.Tours, fragment)
                    }
                }
                Unit
            }

            22 -> {
                val fragment = valueE as TrackingFragment
                ResultChecks.throwOnFailure(result)
                val tourTrackingData = valueB as ReferenceTrack?
                val binding = valueD as TrackingBinding
                (binding.referenceContainer as ConstraintLayout).visibility = if (tourTrackingData != null) 0 else 8
                (binding.referenceTitle as TextView).text = tourTrackingData?.title
                (binding.referenceComposeView as ComposeView).visibility = if (tourTrackingData != null) 0 else 8
                fragment.referenceState.setVisible(tourTrackingData != null)
                // The map layer is always updated, with an empty point list when there is no
                // track, so an earlier reference line is replaced by an empty one.
                MapTrackLayers.show(
                    fragment,
                    "reference_track",
                    tourTrackingData?.points() ?: emptyList(),
                    TrackStyle.Reference,
                    null,
                    120,
                )
                Unit
            }

            // Kinds 23 and 24 are handled by the private helpers below, which return Unit like the
            // other branches.
            23 -> buildSections(result)
            24 -> handleAddResult(result)
            else -> {
                ResultChecks.throwOnFailure(result)
                // The items view is shown only for a non-empty snapshot, and the holder's content
                // must be a SubmittableAdapter or the cast throws.
                val snapshot = valueB as List<*>
                val weatherOverlayBinding = (valueD as OverlayBinding).itemsView
                weatherOverlayBinding.visibility = if (snapshot.isNotEmpty()) 0 else 8
                ((valueE as ListHolder).content as SubmittableAdapter).submitList(snapshot, null)
                Unit
            }
        }
    }

    /**
     * Turns each StatOption into one toggle row; the option's type ordinal selects the title and
     * subtitle, ordinals 0 and 3 share the same texts, and any other ordinal throws.
     */
    private fun buildSections(result: Any?): Any? {
        val items = valueB
        ResultChecks.throwOnFailure(result)
        val adapter = valueD as SettingsAdapter
        val sections = (items as List<StatOption>).map { option ->
            val title = TextResource(
                when (option.type.ordinal) {
                    0, 3 -> 2132018193
                    1 -> 2132018194
                    2 -> 2132018189
                    else -> throw NoWhenBranchMatchedException()
                },
            )
            val subtitle = TextResource(
                when (option.type.ordinal) {
                    0, 3 -> 2132018192
                    1 -> 2132018191
                    2 -> 2132018190
                    else -> throw NoWhenBranchMatchedException()
                },
            )
            val item = ToggleSettingsItem(
                title,
                subtitle,
                StatToggleAction(valueE as StatSettingsViewModel, option, 16),
                null,
                false,
            )
            // The checked flag is set after construction from option.enabled, because the
            // constructor is always given false.
            item.checked = option.enabled
            item
        }
        adapter.submitItems(sections)
        return Unit
    }

    /**
     * Reacts to the add-to-my-activities state: a failure logs and shows the error, a running
     * action and a finished one post ProgressBarToggle with 2 and 3 respectively, and success also
     * shows a confirmation text.
     */
    private fun handleAddResult(result: Any?): Any? {
        val fragment = valueD as UserActivityDetailFragment
        val progressBar = (valueE as GenericBinding).mainView as ContentLoadingProgressBar
        val state = valueB
        ResultChecks.throwOnFailure(result)

        when (val addResult = state as ActionState) {
            is ActionFailed -> {
                val error = addResult.error
                Timber.Forest.w(error, "Could not add to my activities with Id")
                UserMessages.showError(fragment, error, null)
                // The progress bar change is posted to the view instead of being applied directly,
                // so it runs later on the UI thread after the error is shown.
                progressBar.post(ProgressBarToggle(progressBar, 3))
            }

            is ActionRunning -> {
                progressBar.post(ProgressBarToggle(progressBar, 2))
            }

            is ActionDone -> {
                val string = fragment.getString(2132017350)
                UserMessages.showText(fragment, string)
                progressBar.post(ProgressBarToggle(progressBar, 3))
            }

            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
