/*
 * Bundles many unrelated coroutine bodies into one suspend lambda class. The kind byte is fixed
 * when an instance is built and picks which body runs; the fields input, primary and secondary
 * carry that body's arguments. invoke calls create with the first argument and the continuation,
 * then runs invokeSuspend at once on the fresh instance, so every call works on its own copy. Many
 * kinds copy a collected value into views, write one entry into MutablePreferences, or start
 * further coroutines. Kind 22 hands off to smoothAndSegment, a long track pipeline ending in
 * pressure-based altitude calibration and smoothing.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.datastore.preferences.core.MutablePreferences
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brinefen.tour.billing.ui.survey.ProUpgradeReasonSurveyFragment
import com.brinefen.tour.poi.ui.detail.PoiDetailFragment
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import com.brinefen.tour.userActivity.ui.overview.UserActivityFragment
import com.google.android.material.button.MaterialButton
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.ConcurrentModificationException
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlinx.datetime.Clock

/**
 * Shared suspend lambda; [kind] selects which body [invokeSuspend] runs.
 */
class MultiSuspendLambda(
    val kind: Byte,
    completion: Continuation<*>?,
    var input: Any?,
    val primary: Any?,
    val secondary: Any?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Puts the scope in primary and the target in secondary, leaving input null until create
     * assigns the value the lambda was invoked with.
     */
    constructor(scope: CoroutineScope, completion: Continuation<*>?, target: Any?, kind: Byte) :
        this(kind, completion, null, scope, target)

    /**
     * Takes any primary value, not just a scope; create uses it for the kinds whose primary is a
     * store, a purchase, a file or a similar object.
     */
    constructor(primary: Any?, secondary: Any?, completion: Continuation<*>?, kind: Byte) :
        this(kind, completion, null, primary, secondary)

    /**
     * Returns a new instance bound to completion. Kinds 5, 6, 7, 8, 17, 20 and 22 ignore value and
     * copy the current input, so their input is fixed when the original instance is built. Every
     * other kind stores value as the new input. Kinds 0, 1, 2, 21, 23, 27, 28 and the fallback
     * cast primary to CoroutineScope, which throws ClassCastException for anything else.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (this.kind.toInt()) {
            0 -> {
                val lambda = MultiSuspendLambda(this.primary as CoroutineScope, completion, this.secondary, 0)
                lambda.input = value
                return lambda
            }

            1 -> {
                val lambda = MultiSuspendLambda(this.primary as CoroutineScope, completion, this.secondary, 1)
                lambda.input = value
                return lambda
            }

            2 -> {
                val lambda = MultiSuspendLambda(this.primary as CoroutineScope, completion, this.secondary, 2)
                lambda.input = value
                return lambda
            }

            3 -> {
                val lambda = MultiSuspendLambda(this.primary, this.secondary, completion, 3)
                lambda.input = value
                return lambda
            }

            4 -> {
                val lambda = MultiSuspendLambda(this.primary, this.secondary, completion, 4)
                lambda.input = value
                return lambda
            }

            5 -> return MultiSuspendLambda(5, completion, this.input, this.primary, this.secondary)

            6 -> return MultiSuspendLambda(6, completion, this.input, this.primary, this.secondary)

            7 -> return MultiSuspendLambda(7, completion, this.input, this.primary, this.secondary)

            8 -> return MultiSuspendLambda(8, completion, this.input, this.primary, this.secondary)

            9 -> {
                val lambda = MultiSuspendLambda(this.primary, this.secondary, completion, 9)
                lambda.input = value
                return lambda
            }

            10 -> {
                val lambda = MultiSuspendLambda(this.primary, this.secondary, completion, 10)
                lambda.input = value
                return lambda
            }

            11 -> {
                val lambda = MultiSuspendLambda(this.primary, this.secondary, completion, 11)
                lambda.input = value
                return lambda
            }

            13 -> {
                val lambda = MultiSuspendLambda(this.primary, this.secondary, completion, 13)
                lambda.input = value
                return lambda
            }

            14 -> {
                val lambda = MultiSuspendLambda(this.primary, this.secondary, completion, 14)
                lambda.input = value
                return lambda
            }

            15 -> {
                val lambda = MultiSuspendLambda(this.primary, this.secondary, completion, 15)
                lambda.input = value
                return lambda
            }

            16 -> {
                val lambda = MultiSuspendLambda(this.primary, this.secondary, completion, 16)
                lambda.input = value
                return lambda
            }

            17 -> return MultiSuspendLambda(17, completion, this.input, this.primary, this.secondary)

            18 -> {
                val lambda = MultiSuspendLambda(this.primary, this.secondary, completion, 18)
                lambda.input = value
                return lambda
            }

            19 -> {
                val lambda = MultiSuspendLambda(this.primary, this.secondary, completion, 19)
                lambda.input = value
                return lambda
            }

            20 -> return MultiSuspendLambda(20, completion, this.input, this.primary, this.secondary)

            21 -> {
                val lambda = MultiSuspendLambda(this.primary as CoroutineScope, completion, this.secondary, 21)
                lambda.input = value
                return lambda
            }

            22 -> return MultiSuspendLambda(22, completion, this.input, this.primary, this.secondary)

            23 -> {
                val lambda = MultiSuspendLambda(this.primary as CoroutineScope, completion, this.secondary, 23)
                lambda.input = value
                return lambda
            }

            24 -> {
                val lambda = MultiSuspendLambda(this.primary, this.secondary, completion, 24)
                lambda.input = value
                return lambda
            }

            25 -> {
                val lambda = MultiSuspendLambda(this.primary, this.secondary, completion, 25)
                lambda.input = value
                return lambda
            }

            26 -> {
                val lambda = MultiSuspendLambda(this.primary, this.secondary, completion, 26)
                lambda.input = value
                return lambda
            }

            27 -> {
                val lambda = MultiSuspendLambda(this.primary as CoroutineScope, completion, this.secondary, 27)
                lambda.input = value
                return lambda
            }

            28 -> {
                val lambda = MultiSuspendLambda(this.primary as CoroutineScope, completion, this.secondary, 28)
                lambda.input = value
                return lambda
            }

            else -> {
                // Any kind value not listed above, including 12, produces a kind-29 instance, so
                // it runs the refresh-state body in invokeSuspend.
                val lambda = MultiSuspendLambda(this.primary as CoroutineScope, completion, this.secondary, 29)
                lambda.input = value
                return lambda
            }
        }
    }

    /**
     * p2 must be a Continuation or the cast throws. The new instance is started with
     * Result.success(Unit), so on first entry no body receives a value through the resumed result;
     * their data comes only from the three fields.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (this.create(p1, p2 as Continuation<Any?>) as MultiSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // A failed resume becomes a failure marker instead of throwing here; each branch hands it
        // to ResultChecks.throwOnFailure before touching its fields.
        val result: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
        when (this.kind.toInt()) {
            // Routes a navigation event from the POI detail screen. A target event navigates to
            // its destination with the POI id, the default object navigates by id alone, a
            // no-navigation event does nothing, and any other value throws
            // NoWhenBranchMatchedException.
            0 -> {
                val fragment: PoiDetailFragment = this.secondary as PoiDetailFragment
                val event: Any? = this.input
                ResultChecks.throwOnFailure(result)
                if (event is PoiTargetNavigation) {
                    fragment.poiNavigationDelegate.navigateTo(event.destination, fragment.viewModel.poiId)
                } else if (event == PoiDefaultNavigation) {
                    fragment.poiNavigationDelegate.navigate(fragment.viewModel.poiId)
                } else if (event !is PoiNoNavigation) {
                    throw NoWhenBranchMatchedException()
                    return null
                }
                return Unit
            }

            // Pushes the collected list into the survey fragment's adapter along with the
            // fragment's identity and content comparisons, which the adapter uses to match old and
            // new items.
            1 -> {
                ResultChecks.throwOnFailure(result)
                val items: List<*> = this.input as List<*>
                val fragment: ProUpgradeReasonSurveyFragment = this.secondary as ProUpgradeReasonSurveyFragment
                fragment.reasonAdapter.updateItems(items, fragment::areItemsTheSame, fragment::areItemContentsTheSame)
                return Unit
            }

            // Enables or disables the action button and sets its alpha to 1.0 when enabled and 0.6
            // when disabled, so the two states also differ in look.
            2 -> {
                ResultChecks.throwOnFailure(result)
                val enabled: Boolean = this.input as Boolean
                val button: View = (this.secondary as ButtonBinding).actionButton as MaterialButton
                button.setEnabled(enabled)
                button.setAlpha(if (enabled) 1.0f else 0.6f)
                return Unit
            }

            // Transforms the stored purchase list. If any record already has the purchase's token
            // the same list is returned; otherwise a new list with one PURCHASE record is
            // appended, its third value being now plus PurchaseWindow.retention in epoch seconds.
            // Example: records for tokens A and B with a purchase of token B return the list as
            // is; token C returns three records.
            3 -> {
                val previous: List<PurchaseRecord> = this.input as List<PurchaseRecord>
                ResultChecks.throwOnFailure(result)
                val purchase: CompletedPurchase = this.primary as CompletedPurchase
                if (previous.any { record: PurchaseRecord -> record.token == purchase.token }) {
                    return previous
                }
                return previous + PurchaseRecord(
                    purchase.sku,
                    purchase.token,
                    Clock.System.now().plus(PurchaseWindow.retention).epochSeconds,
                    RecordType.PURCHASE
                )
            }

            // Writes the token string under the store's push token key in the preferences being
            // edited.
            4 -> {
                val editor: MutablePreferences = this.input as MutablePreferences
                ResultChecks.throwOnFailure(result)
                val pushNotificationTokenKey = (this.primary as PushTokenStore).pushNotificationTokenKey
                val token: String = this.secondary as String
                editor.store(pushNotificationTokenKey, token)
                return Unit
            }

            // Sends a name and a list through the reporter's client. All three values come from
            // construction, because create keeps the existing input for this kind.
            5 -> {
                ResultChecks.throwOnFailure(result)
                (this.input as EventReporter).client.send(this.primary as String, this.secondary as List<*>)
                return Unit
            }

            // Like kind 5, but the name comes from the descriptor and the payload is the batch's
            // entries, which must be an ArrayList or the cast throws.
            6 -> {
                ResultChecks.throwOnFailure(result)
                (this.input as EventReporter).client.send(
                    (this.primary as EventDescriptor).eventName(),
                    (this.secondary as EventBatch).entries as ArrayList<*>
                )
                return Unit
            }

            // Sets the flag to false when the current input text has non-whitespace content or the
            // progress stage equals 5; in every other case the flag keeps its value.
            7 -> {
                ResultChecks.throwOnFailure(result)
                if (!(this.input as InputState).current().text.isBlank() || (this.primary as ProgressState).stage() == 5) {
                    (this.secondary as MutableFlag).setValue(false)
                }
                return Unit
            }

            // Initialises the push SDK held by SdkHolder with the access key, marks the setup as
            // initialized, then updates the push permission status. Unit is returned only when
            // that path completes; a blank key or a missing SDK instance is reported through
            // SdkErrors and the body returns null.
            8 -> {
                ResultChecks.throwOnFailure(result)
                val mode: TrackingMode = TrackingMode.standard
                val accessKey: String = this.input as String
                if (!accessKey.isBlank()) {
                    val setup: PushSetup = this.primary as PushSetup
                    val userIdProvider = PushUserIdProvider(setup, 0)
                    val debug: Boolean = setup.debugSettings.isDebug()
                    if (!accessKey.isBlank()) {
                        val config = SdkConfig(false, userIdProvider, mode, accessKey, false, 10800000L, "Android", debug)
                        val sdk = SdkHolder.instance
                        if (sdk != null) {
                            val lifecycleOwner = sdk.lifecycleOwner
                            // The initialized flag is set before the config is applied, so any
                            // later call, including one made while a deferred setup is still
                            // pending, logs and skips setup.
                            if (sdk.initialized) {
                                SdkLog.debug("ltf", "RetenoSDK was already initialized, skipping")
                            } else {
                                sdk.initialized = true
                                // With a stored key and an environment that is not ready, setup is
                                // deferred to a coroutine on the SDK's own scope and dispatcher;
                                // in both other cases the config is applied now and the lifecycle
                                // observer is registered.
                                if (sdk.storage.value.storedKey() != null) {
                                    if (!sdk.environment.isReady()) {
                                        CoroutineLaunch.launch(sdk.scope, sdk.dispatcher, null, InitializeBlock(sdk, null, sdk, config), 2)
                                    } else {
                                        sdk.applyConfig(config, true)
                                        lifecycleOwner.lifecycle.a(sdk.lifecycleObserver.value)
                                    }
                                } else {
                                    sdk.applyConfig(config, true)
                                    lifecycleOwner.lifecycle.a(sdk.lifecycleObserver.value)
                                }
                            }
                            // The setup's initialized state is set to true whether or not the SDK
                            // had been initialized before this call.
                            val initializedState = (this.secondary as PushSetup).initialized
                            initializedState.update(null, true)
                            val current = SdkHolder.instance
                            if (current != null) {
                                val context: Context = current.context
                                // If the environment is not ready the permission update runs in a
                                // coroutine; otherwise the intent is broadcast directly to each
                                // receiver the query returns.
                                if (!current.environment.isReady()) {
                                    CoroutineLaunch.launch(current.scope, current.dispatcher, null, SdkBlock(current, null, current, 2), 2)
                                } else {
                                    SdkLog.debug("ltf", "updatePushPermissionStatus():")
                                    val intent: Intent = Intent("com.reteno.push-permission-changed").setFlags(32)
                                    for (info: ResolveInfo? in IntentQueries.queryReceivers(context, intent)) {
                                        if (info != null) {
                                            val activityInfo: ActivityInfo? = info.activityInfo
                                            if (activityInfo != null) {
                                                // One intent object is retargeted for each receiver,
                                                // so each broadcast is explicit to that receiver's
                                                // component; entries without activity info are
                                                // skipped.
                                                intent.setComponent(ComponentName(activityInfo.packageName, activityInfo.name))
                                                context.sendBroadcast(intent)
                                            }
                                        }
                                    }
                                }
                                return Unit
                            } else {
                                SdkErrors.error("Trying to access Reteno instance before Application.onCreate()")
                            }
                        } else {
                            SdkErrors.error("Trying to access Reteno instance before Application.onCreate()")
                        }
                    } else {
                        SdkErrors.warning("Access key is blank. Use accessKey method to set access key.")
                    }
                } else {
                    SdkErrors.error("Access key can't be blank")
                }
                return null
            }

            // Stores the visibility option as its ordinal (0, 1 or 2 unchanged), so reordering the
            // enum changes what is persisted for existing users.
            9 -> {
                val editor: MutablePreferences = this.input as MutablePreferences
                ResultChecks.throwOnFailure(result)
                val visibilityKey = (this.primary as MapPreferences).visibilityKey
                val value: Int = when ((this.secondary as VisibilityOption).ordinal) {
                    0 -> 0
                    1 -> 1
                    2 -> 2
                    else -> {
                        throw NoWhenBranchMatchedException()
                        return null
                    }
                }
                editor.set(visibilityKey, value)
                return Unit
            }

            // Same as kind 9 for the seven size options; ordinals 0 to 6 are stored unchanged and
            // any other throws.
            10 -> {
                val editor: MutablePreferences = this.input as MutablePreferences
                ResultChecks.throwOnFailure(result)
                val sizeKey = (this.primary as MapPreferences).sizeKey
                val value: Int = when ((this.secondary as SizeOption).ordinal) {
                    0 -> 0
                    1 -> 1
                    2 -> 2
                    3 -> 3
                    4 -> 4
                    5 -> 5
                    6 -> 6
                    else -> {
                        throw NoWhenBranchMatchedException()
                        return null
                    }
                }
                editor.set(sizeKey, value)
                return Unit
            }

            // Copies the image at the URI into the output stream. use closes the input stream
            // after copying; the output stream is left open for the caller that supplied it. A
            // null stream from the resolver goes to ReadErrors.fail and the body returns null.
            11 -> {
                val outStream: OutputStream = this.input as OutputStream
                ResultChecks.throwOnFailure(result)
                val contentResolver = (this.primary as ImageCopier).context.contentResolver
                val imageUri: Uri = this.secondary as Uri
                val stream: InputStream? = contentResolver.openInputStream(imageUri)
                if (stream != null) {
                    stream.use { it: InputStream -> it.copyTo(outStream) }
                    return Unit
                } else {
                    ReadErrors.fail(imageUri, "Cannot read the image at ")
                    return null
                }
            }

            // Writes the set of full ids as given; the cast accepts any Set, so its element type
            // is not checked here.
            13 -> {
                val editor: MutablePreferences = this.input as MutablePreferences
                ResultChecks.throwOnFailure(result)
                val fullIdsKey = (this.primary as OfflineMapPreferences).fullIdsKey
                val fullIds: Set<*> = this.secondary as Set<*>
                editor.store(fullIdsKey, fullIds)
                return Unit
            }

            // Chooses the key by the map context's subtype, converts each of the three settings
            // enums to its stored counterpart by name, and writes them as JSON. valueOf throws
            // IllegalArgumentException when a name has no stored counterpart, so the paired enums
            // must keep matching names.
            14 -> {
                val editor: MutablePreferences = this.input as MutablePreferences
                ResultChecks.throwOnFailure(result)
                val mapContext: MapContext = this.primary as MapContext
                val key = if (mapContext is PrimaryMapContext) {
                    MapContextPreferences.primaryKey
                } else if (mapContext is SecondaryMapContext) {
                    MapContextPreferences.secondaryKey
                } else {
                    if (mapContext !is TertiaryMapContext) {
                        throw NoWhenBranchMatchedException()
                        return null
                    }
                    MapContextPreferences.tertiaryKey
                }
                val json = (this.secondary as MapContextPreferences).json
                val settings = mapContext.settings()
                val stored = StoredMapSettings(
                    StoredMode.valueOf(settings.mode.name),
                    StoredUnit.valueOf(settings.unit.name),
                    StoredFilter.valueOf(settings.filter.name)
                )
                editor.set(key, json.encodeToString(StoredMapSettings.serializer(), stored))
                return Unit
            }

            // Reads the offline sprite metadata for one style. An absent file returns null; a read
            // that throws is logged as a warning and also returns null, so callers cannot tell the
            // two cases apart.
            15 -> {
                ResultChecks.throwOnFailure(result)
                val store: SpriteStore = this.primary as SpriteStore
                val styleId: String = this.secondary as String
                val spriteMetadataFile: File = store.spriteFile(styleId)
                if (spriteMetadataFile.exists()) {
                    val read = runCatching { JsonFiles.read(spriteMetadataFile) }
                    val exception: Throwable? = read.exceptionOrNull()
                    if (exception != null) {
                        Timber.Forest.w(exception, "Failed to read offline sprite %s", styleId)
                    }
                    return read.getOrNull()
                }
                return null
            }

            // A null offer removes the stored offer. Otherwise campaign and trial offers keep
            // their expiry, basic offers store none, and any other subtype throws. The offer type
            // is mapped by ordinal onto pkh, so the order of both enums must stay aligned.
            16 -> {
                val editor: MutablePreferences = this.input as MutablePreferences
                ResultChecks.throwOnFailure(result)
                val offer: Offer? = this.primary as Offer?
                if (offer == null) {
                    editor.remove(OfferPreferences.offerKey)
                } else {
                    val key = OfferPreferences.offerKey
                    val json = OfferPreferences.json
                    val expiry = if (offer is CampaignOffer) {
                        offer.expiry
                    } else if (offer is TrialOffer) {
                        offer.expiry
                    } else {
                        if (offer !is BasicOffer) {
                            throw NoWhenBranchMatchedException()
                            return null
                        }
                        null
                    }
                    val id: Long = offer.id
                    val name: String = offer.name
                    val type: pkh = when (offer.type.ordinal) {
                        0 -> pkh.Winback
                        1 -> pkh.TrialChurn
                        2 -> pkh.Promotion
                        3 -> pkh.Unknown
                        else -> {
                            throw NoWhenBranchMatchedException()
                            return null
                        }
                    }
                    val title: String = offer.labels.title
                    val message: String = offer.labels.message
                    // Only the expiry's timestamp is stored; it is null when the offer has no
                    // expiry.
                    val stored = StoredOffer(id, name, type, title, message, expiry?.timestamp)
                    editor.set(key, json.encodeToString(StoredOffer.serializer(), stored))
                }
                return Unit
            }

            // Runs the SQL and returns one entry per row whose named column is not null, paired
            // with that row's track_startTimestamp. Null values are logged and skipped, and a
            // result with no rows gives an empty list. use closes the cursor on every path.
            17 -> {
                ResultChecks.throwOnFailure(result)
                val dao: StatisticsDao = (this.input as StatisticsRepository).dao as StatisticsDao
                val sql: String = this.primary as String
                val cursor: Cursor = dao.database.query(SqlQuery(sql))
                val column: String = this.secondary as String
                return cursor.use {
                    if (!cursor.moveToFirst()) {
                        emptyList<StatisticEntry>()
                    } else {
                        val metricValues = ArrayList<StatisticEntry>()
                        while (!cursor.isAfterLast()) {
                            val timestamp: Long = cursor.getLong(cursor.getColumnIndex("track_startTimestamp"))
                            val columnIndex: Int = cursor.getColumnIndex(column)
                            val value: Double? = if (cursor.isNull(columnIndex)) null else cursor.getDouble(columnIndex)
                            if (value != null) {
                                metricValues.add(StatisticEntry(value, timestamp))
                            } else {
                                Timber.Forest.e("Statistic value for " + column + " was null")
                            }
                            cursor.moveToNext()
                        }
                        metricValues
                    }
                }
            }

            // Starts three jobs in the given scope, all with StartMode.UNDISPATCHED and in the
            // order written; the controller job and the shared job get the same listener built
            // from the session and controller.
            18 -> {
                ResultChecks.throwOnFailure(result)
                val scope: CoroutineScope = this.input as CoroutineScope
                val controller: SessionController = this.primary as SessionController
                val session: Session = controller.session
                val target: SessionTarget = this.secondary as SessionTarget
                val listener = SessionListener(session, controller, 7)
                val start: StartMode = StartMode.UNDISPATCHED
                CoroutineLaunch.launch(scope, null, start, SessionJob(session, target, null, 0), 1)
                CoroutineLaunch.launch(scope, null, start, ControllerJob(controller, session, target, listener, null, 29), 1)
                CoroutineLaunch.launch(scope, null, start, SharedJob(26, null, session, target, listener), 1)
                return Unit
            }

            // Starts three session jobs and, unlike most kinds, returns the value of the last
            // launch call rather than Unit.
            19 -> {
                ResultChecks.throwOnFailure(result)
                val scope: CoroutineScope = this.input as CoroutineScope
                val start: StartMode = StartMode.UNDISPATCHED
                val session: Session = this.primary as Session
                val target: SessionTarget = this.secondary as SessionTarget
                CoroutineLaunch.launch(scope, null, start, SessionJob(session, target, null, 1), 1)
                CoroutineLaunch.launch(scope, null, start, SessionJob(session, target, null, 2), 1)
                return CoroutineLaunch.launch(scope, null, start, SessionJob(target, session, null), 1)
            }

            // Copies the source stream into the asset file through a Sentry file stream, which use
            // closes afterwards; the source stream itself is left open.
            20 -> {
                ResultChecks.throwOnFailure(result)
                val assetFile: File = this.primary as File
                val source: InputStream = this.secondary as InputStream
                io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(FileOutputStream(assetFile), assetFile).use { it: FileOutputStream -> source.copyTo(it) }
                return Unit
            }

            // Draws the tour track only when it has points but calls focusTrack in either case, so
            // an empty list still reaches it.
            21 -> {
                ResultChecks.throwOnFailure(result)
                val track: List<*> = this.input as List<*>
                val fragment: TourDetailFragment = this.secondary as TourDetailFragment
                if (!track.isEmpty()) {
                    TrackMapping.showTrack(fragment, "tourDetailTrack", track, TrackStyle.General, null, 96)
                }
                TrackMapping.focusTrack(fragment, track)
                return Unit
            }

            // Input is the raw point list, primary the smoothing parameters and secondary the
            // smoothing object; all three are fixed at construction because create keeps them for
            // this kind.
            22 -> {
                return smoothAndSegment(result)
            }

            // Shows the overlay root with View.VISIBLE when true and removes it from layout with
            // View.GONE when false.
            23 -> {
                ResultChecks.throwOnFailure(result)
                val show: Boolean = this.input as Boolean
                val overlay: View = ((this.secondary as OverlayBinding).overlay as OverlayViewBinding).root
                overlay.setVisibility(if (show) 0 else 8)
                return Unit
            }

            // Stores the display mode option as its ordinal, 0 to 2 unchanged.
            24 -> {
                val editor: MutablePreferences = this.input as MutablePreferences
                ResultChecks.throwOnFailure(result)
                val modeKey = (this.primary as AppPreferences).modeKey
                val value: Int = when ((this.secondary as DisplayModeOption).ordinal) {
                    0 -> 0
                    1 -> 1
                    2 -> 2
                    else -> {
                        throw NoWhenBranchMatchedException()
                        return null
                    }
                }
                editor.set(modeKey, value)
                return Unit
            }

            // Stores the location provider as the string fused or gps rather than a number.
            25 -> {
                val editor: MutablePreferences = this.input as MutablePreferences
                ResultChecks.throwOnFailure(result)
                val positioningKey = (this.primary as AppPreferences).positioningKey
                val value: String = when ((this.secondary as LocationProviderOption).ordinal) {
                    0 -> "fused"
                    1 -> "gps"
                    else -> {
                        throw NoWhenBranchMatchedException()
                        return null
                    }
                }
                editor.set(positioningKey, value)
                return Unit
            }

            // The stored number runs opposite to the option order: ordinal 0 stores 2, 1 stores 1
            // and 2 stores 0.
            26 -> {
                val editor: MutablePreferences = this.input as MutablePreferences
                ResultChecks.throwOnFailure(result)
                val metricStyleKey = (this.primary as AppPreferences).metricStyleKey
                val value: Int = when ((this.secondary as MetricStyleOption).ordinal) {
                    0 -> 2
                    1 -> 1
                    2 -> 0
                    else -> {
                        throw NoWhenBranchMatchedException()
                        return null
                    }
                }
                editor.set(metricStyleKey, value)
                return Unit
            }

            // Submits the playlists only when the RecyclerView's adapter is a PlaylistAdapter;
            // with no adapter or another type the update is dropped.
            27 -> {
                ResultChecks.throwOnFailure(result)
                val playlists: List<*> = this.input as List<*>
                val adapter = ((this.secondary as PlaylistBinding).recyclerView as RecyclerView).getAdapter()
                if (adapter is PlaylistAdapter) {
                    adapter.submitItems(playlists)
                }
                return Unit
            }

            // The menu must already hold an item with this id, since findItem returns null for a
            // missing item and the result is used without a check.
            28 -> {
                ResultChecks.throwOnFailure(result)
                val show: Boolean = this.input as Boolean
                (this.secondary as Toolbar).getMenu().findItem(2131361864).setVisible(show)
                return Unit
            }

            else -> {
                // Mirrors the refresh state. The spinner shows only while loading; once done, the
                // empty image, title and text show only when the adapter has no entries. Other
                // states leave the empty views as they were.
                ResultChecks.throwOnFailure(result)
                val state: RefreshState = this.input as RefreshState
                Timber.Forest.d("user activity refresh state " + state)
                val fragment: UserActivityFragment = this.secondary as UserActivityFragment
                (fragment.binding.swipeRefresh as SwipeRefreshLayout).setRefreshing(state.status is RefreshLoading)
                if (state.status is RefreshDone) {
                    var show = true
                    if (fragment.listAdapter.entryCount() != 0) {
                        show = false
                    }
                    (fragment.binding.emptyImage as ImageView).setVisibility(if (show) 0 else 8)
                    fragment.binding.emptyTitle.setVisibility(if (show) 0 else 8)
                    (fragment.binding.emptyText as TextView).setVisibility(if (show) 0 else 8)
                }
                return Unit
            }
        }
    }

    /**
     * Cleans a raw track in stages: optional altitude swap, stationary-zone stripping, GPS
     * denoising, then pressure-based segment filtering or altitude spike removal, a light
     * smoothing pass, calibration of barometric altitude against GPS altitude, and final smoothing
     * chosen by calibration result, track kind and noise. Counters go into a SmoothingStats
     * created by this call.
     */
    private fun smoothAndSegment(result: Any?): List<TrackPoint> {
        val smoothing: TrackSmoothing = this.secondary as TrackSmoothing
        val pipeline: SegmentPipeline = smoothing.pipeline as SegmentPipeline
        ResultChecks.throwOnFailure(result)
        // Every counter starts at zero; the pipeline calls and the segment collector receive
        // stats, and zone stripping adds to gpsZoneStripped.
        val stats = SmoothingStats()
        stats.maxRawSegments = 0
        stats.rawTrimmed = 0
        stats.rawOutliers = 0
        stats.rawOutOfZone = 0
        stats.impossibleAccelModified = 0
        stats.inputPoints = 0
        stats.droppedTemporalGaps = 0
        stats.segmentGapAdded = 0
        stats.gpsDenoised = 0
        stats.gpsZoneStripped = 0
        stats.activityGroups = 0
        val rawTrackPoints: List<TrackPoint> = this.input as List<TrackPoint>
        val smoothingParams: SmoothingParams = this.primary as SmoothingParams
        val trackKind: TrackKind = smoothingParams.trackKind
        val activityType: ActivityType = smoothingParams.activityType
        val swapAltitudes: Boolean = smoothingParams.swapAltitudes
        // When swapAltitudes is set, altitude and gpsAltitude are exchanged for zone stripping,
        // and the swap is undone right after it, before denoising.
        var points: List<TrackPoint> = if (swapAltitudes) {
            rawTrackPoints.map { point: TrackPoint -> point.copy(altitude = point.gpsAltitude, gpsAltitude = point.altitude) }
        } else {
            rawTrackPoints
        }
        if (smoothingParams.removeStationaryZones) {
            // sortedPoints feeds only zone detection; the points kept come from processed, which
            // the pipeline produces in two passes over the unsorted points.
            val sortedPoints: List<TrackPoint> = TrackLists.normalize(points.sortedWith(PointComparator(7)))
            // The pipeline runs twice, first with flag true and then with false on the first
            // pass's output, both adding to the same stats.
            val processed: List<TrackPoint> = pipeline.process(
                pipeline.process(points, true, stats, smoothingParams).toList(),
                false,
                stats,
                smoothingParams
            ).toList()
            // Detection needs at least two time-ordered samples; with fewer, zones stays empty and
            // processed is used as is.
            val timeOrdered: List<TrackPoint> = sortedPoints.sortedWith(PointComparator(8))
            val zones: List<TimeRange>
            if (timeOrdered.size < 2) {
                zones = emptyList()
            } else {
                // motionSums, altitudeSums, altitudeWeights and the hit and total arrays are read
                // as prefix sums: the value over samples start to end - 1 is arr[end] -
                // arr[start], so they hold one entry more than times.
                val arrays = TrackArrays(timeOrdered)
                // Marks samples that lie in a stationary stretch for at least one window size.
                val stationary = BooleanArray(timeOrdered.size)
                // Window sizes are tried in turn; a sample marked by an earlier window is not
                // tested again by later ones.
                for (window in StationaryWindows.windows) {
                    val times: DoubleArray = arrays.times
                    val length: Int = times.size
                    var start = 0
                    var end = 0
                    var headEnd = 0
                    var tailStart = 0
                    // start, end, headEnd and tailStart only move forward as index grows over
                    // sorted times, so one window costs a single linear pass.
                    for (index in 0 until length) {
                        val duration: Double = window.duration
                        val half: Double = duration / 2.0
                        // start becomes the first sample no more than half a window before index,
                        // and end one past the last sample no more than half after it. Example: a
                        // 300 s window with samples every 10 s, at index time 1000 s, covers 850 s
                        // to 1150 s.
                        while (times[start] < times[index] - half) {
                            start++
                        }
                        while (end < times.size && times[end] <= half + times[index]) {
                            end++
                        }
                        val last: Int = end - 1
                        // headEnd stops one past the samples within 30 s after the window start,
                        // tailStart at the first sample within 30 s before the window end; their
                        // means give the head and tail positions and altitudes.
                        while (headEnd < times.size && times[headEnd] <= times[start] + 30.0) {
                            headEnd++
                        }
                        while (times[tailStart] < times[last] - 30.0) {
                            tailStart++
                        }
                        if (!stationary[index]) {
                            val headLast: Int = Math.max(start, headEnd - 1)
                            val tailFirst: Int = Math.min(last, tailStart)
                            var isStationary = false
                            // A window qualifies only with at least five samples spanning at least
                            // 60 % of its duration, no summed motion inside it, and head and tail
                            // mean positions no farther apart than the window's maxDistance.
                            if (last - start >= 4 && !(times[last] - times[start] < duration * 0.6)) {
                                val motion: DoubleArray = arrays.motionSums
                                if (!(motion[end] - motion[start] > 0.0)) {
                                    val latitudes: DoubleArray = arrays.latitudes
                                    val headLatitude: Double = TrackArrays.mean(start, headLast, latitudes)
                                    val longitudes: DoubleArray = arrays.longitudes
                                    if (!(Geo.distance(
                                            headLatitude,
                                            TrackArrays.mean(start, headLast, longitudes),
                                            null,
                                            TrackArrays.mean(tailFirst, last, latitudes),
                                            TrackArrays.mean(tailFirst, last, longitudes),
                                            null
                                        ) > window.maxDistance)
                                    ) {
                                        val headNext: Int = headLast + 1
                                        val weights: DoubleArray = arrays.altitudeWeights
                                        val headWeight: Double = weights[headNext] - weights[start]
                                        val tailWeight: Double = weights[end] - weights[tailFirst]
                                        var altitudeChanged = false
                                        if (headWeight > 0.0 && tailWeight > 0.0) {
                                            val sums: DoubleArray = arrays.altitudeSums
                                            val headAltitude: Double = (sums[headNext] - sums[start]) / headWeight
                                            val tailAltitude: Double = (sums[end] - sums[tailFirst]) / tailWeight
                                            // The allowed altitude change is 60 per hour of span:
                                            // a 600 s span allows 10 between head and tail means.
                                            // Without altitude weight on both sides the altitude
                                            // test is skipped and cannot reject the window.
                                            val allowedChange: Double = (times[last] - times[start]) * 60.0 / 3600.0
                                            if (Math.abs(tailAltitude - headAltitude) > allowedChange) {
                                                altitudeChanged = true
                                            }
                                        }
                                        if (!altitudeChanged) {
                                            val firstTotals: DoubleArray = arrays.firstTotals
                                            val firstTotal: Double = firstTotals[end] - firstTotals[start]
                                            val firstHits: DoubleArray = arrays.firstHits
                                            val firstHit: Double = firstHits[end] - firstHits[start]
                                            val secondTotals: DoubleArray = arrays.secondTotals
                                            val secondTotal: Double = secondTotals[end] - secondTotals[start]
                                            val secondHits: DoubleArray = arrays.secondHits
                                            val secondHit: Double = secondHits[end] - secondHits[start]
                                            // The sample is marked unless both hit counts reach at
                                            // least half of their totals; a zero total on either
                                            // side also marks it.
                                            isStationary = !(firstTotal > 0.0 && firstHit >= firstTotal / 2.0 &&
                                                secondTotal > 0.0 && secondHit >= secondTotal / 2.0)
                                        }
                                    }
                                }
                            }
                            stationary[index] = isStationary
                        }
                    }
                }
                // Joins marked samples no more than 60 s apart; keeps stretches of at least 180 s.
                val foundZones = ArrayList<TimeRange>()
                var from = 0
                while (from < timeOrdered.size) {
                    if (!stationary[from]) {
                        from++
                        continue
                    }
                    var to: Int = from
                    var next: Int
                    while (true) {
                        next = to + 1
                        if (next >= timeOrdered.size || !stationary[next] ||
                            !(timeOrdered[next].time - timeOrdered[to].time <= 60.0)
                        ) {
                            break
                        }
                        to = next
                    }
                    val startTime: Double = timeOrdered[from].time
                    val endTime: Double = timeOrdered[to].time
                    // Example: marked samples at 0, 50, 100 and 200 s form the run 0 to 100 s,
                    // since the 100 s gap breaks it; that run is dropped as shorter than 180 s and
                    // 200 s starts a new run.
                    if (endTime - startTime >= 180.0) {
                        foundZones.add(TimeRange(startTime, endTime))
                    }
                    // from jumps to the sample that broke the run, so each sample is visited once.
                    from = next
                }
                zones = foundZones
            }
            if (zones.isEmpty()) {
                points = processed
            } else {
                // Keeps only the first and the last point of every stationary zone.
                val stripped = ArrayList<TrackPoint>()
                points = stripped
                var i = 0
                var zoneIdx = 0
                while (i < processed.size) {
                    val point: TrackPoint = processed[i]
                    // Zones are in time order, so zoneIdx skips zones that ended before the
                    // current point and never moves back.
                    while (zoneIdx < zones.size && zones[zoneIdx].end < point.time) {
                        zoneIdx++
                    }
                    val curZone: TimeRange? = zones.getOrNull(zoneIdx)
                    if (curZone != null && point.time >= curZone.start) {
                        var endPoint: TrackPoint = point
                        // Every processed point up to the zone end is consumed; the first is kept
                        // and the last only if it is a different object. Example: points at 10, 20
                        // and 30 s in a zone from 5 to 35 s keep 10 and 30.
                        while (i < processed.size && processed[i].time <= curZone.end) {
                            endPoint = processed[i]
                            i++
                        }
                        stripped.add(point)
                        if (endPoint !== point) {
                            stripped.add(endPoint)
                        }
                        zoneIdx++
                        continue
                    }
                    stripped.add(point)
                    i++
                }
            }
            // Adds the number of points removed from processed; with no zones this adds zero.
            stats.gpsZoneStripped = processed.size - points.size + stats.gpsZoneStripped
        }
        if (swapAltitudes) {
            points = points.map { point: TrackPoint -> point.copy(altitude = point.gpsAltitude, gpsAltitude = point.altitude) }
        }
        // Denoising sees the original altitude fields again, because the swap has been undone.
        var cleaned: List<TrackPoint> = GpsDenoiser.denoise(points, smoothing)
        val hasPressure: Boolean = Geo.hasPressure(cleaned)
        // With pressure, points are split into segments over the pressure values and filtered by
        // activity type. Without pressure and without a swap, altitude spikes are removed instead.
        // Without pressure but with a swap, the denoised points pass on unchanged.
        if (hasPressure) {
            val pressures: List<Double?> = cleaned.map { point: TrackPoint -> point.pressure?.toDouble() }
            val segments = ArrayList<TrackPoint>()
            TrackSmoothing.collectSegments(pressures, 20, false, SegmentCollector(cleaned, segments, stats, 0))
            var handled = false
            if (trackKind == TrackKind.ACTIVITY) {
                val ordinal: Int = activityType.ordinal
                // Activity ordinals 5, 12 and 13 take the special branch; SAILING uses its own
                // metric followed by a (2, 50) smoothing pass, the others the special activity
                // metric.
                if (ordinal == 5 || ordinal == 12 || ordinal == 13) {
                    if (activityType == ActivityType.SAILING) {
                        cleaned = smoothing.smoothPoints(
                            2,
                            50,
                            TrackSmoothing.filterSegments(smoothing, segments, SailingMetric, SelectorLambda(29), 8, 100)
                        )
                    } else {
                        cleaned = TrackSmoothing.filterSegments(smoothing, segments, SpecialActivityMetric, SegmentRule(0), 6, 60)
                    }
                    handled = true
                }
            }
            if (!handled) {
                // The default path filters once and, when the raw totals sum to more than twice
                // the filtered totals, filters that result again with the refined metric. Example:
                // raw 300 against filtered 120 gives 2.5 and runs the refined pass; 300 against
                // 200 gives 1.5 and keeps the first result.
                val rawTotals: Pair<Double, Double> = TrackSmoothing.totals(segments)
                val filtered: List<TrackPoint> = TrackSmoothing.filterSegments(smoothing, segments, DefaultMetric, SegmentRule(1), 1, 6)
                val filteredTotals: Pair<Double, Double> = TrackSmoothing.totals(filtered)
                val rawSum: Double = rawTotals.second + rawTotals.first
                if (rawSum / (filteredTotals.second + filteredTotals.first) > 2.0) {
                    cleaned = TrackSmoothing.filterSegments(smoothing, filtered, RefinedMetric, SegmentRule(2), 1, 12)
                } else {
                    cleaned = filtered
                }
            }
        } else if (!swapAltitudes) {
            // Drops altitude jumps against a rolling mean of the last ten accepted values
            // and interpolates short gaps between accepted points.
            val accepted = ArrayList<TrackPoint>()
            val recent = BoundedDeque<Double>(10 + 1)
            var pending = ArrayList<TrackPoint>()
            // sum always equals the total of the values in recent, so rollingMean is their average
            // without summing them again.
            var sum = 0.0
            var lastAccepted: TrackPoint? = null
            var rollingMean: Double? = null
            for (point in cleaned) {
                val altitude: Double? = point.altitude
                // A point without altitude is dropped and also discards any pending gap, so
                // interpolation never bridges a missing value.
                if (altitude == null) {
                    pending = ArrayList()
                    continue
                }
                // Spike checks begin once ten altitudes are collected; until then every altitude
                // is accepted and added to the mean.
                if (rollingMean != null && 10 == recent.size) {
                    // The plausible band is the wider of plus or minus 10 % and plus or minus 50
                    // around the mean. Example: mean 300 gives 250 to 350, mean 1000 gives 900 to
                    // 1100.
                    val minPlausible: Double = Math.min(rollingMean * 0.9, rollingMean - 50.0)
                    val maxPlausible: Double = Math.max(rollingMean * 1.1, rollingMean + 50.0)
                    if (minPlausible <= altitude && altitude <= maxPlausible) {
                        recent.addLast(altitude)
                        sum = altitude + sum
                        if (recent.size > 10) {
                            sum -= recent.removeFirst()
                        }
                        rollingMean = sum / recent.size
                        if (!pending.isEmpty()) {
                            val previousAltitude: Double? = lastAccepted?.altitude
                            // Up to 100 rejected points before an accepted one are refilled
                            // linearly between the previous accepted altitude and this one. Longer
                            // runs, or runs before any point has passed the band check, keep their
                            // own altitudes. Example: previous 100, new 130 and three pending
                            // points give 110, 120 and 130.
                            if (previousAltitude != null && pending.size <= 100) {
                                val delta: Double = altitude - previousAltitude
                                val gapSize: Int = pending.size
                                accepted.addAll(pending.mapIndexed { index: Int, gapPoint: TrackPoint ->
                                    gapPoint.copy(altitude = (index + 1.0) / gapSize * delta + previousAltitude)
                                })
                            } else {
                                accepted.addAll(pending)
                            }
                        }
                        pending = ArrayList()
                        accepted.add(point)
                        lastAccepted = point
                    } else {
                        // A rejected point waits in pending and does not change the mean, so a
                        // long spike cannot drag the band toward itself.
                        pending.add(point)
                    }
                } else {
                    recent.addLast(altitude)
                    sum = altitude + sum
                    if (recent.size > 10) {
                        sum -= recent.removeFirst()
                    }
                    rollingMean = sum / recent.size
                    pending = ArrayList()
                    accepted.add(point)
                }
            }
            // Rejected points at the end have no later anchor and are appended with their own
            // altitudes.
            if (!pending.isEmpty()) {
                accepted.addAll(pending)
            }
            cleaned = accepted
        }
        // Every earlier path meets at this (2, 4) smoothing pass before calibration.
        var smoothed: List<TrackPoint> = smoothing.smoothPoints(2, 4, cleaned)
        val calibration: Result<CalibrationResult>
        // Calibration fails with a reason when there are no points, no positive pressure, or no
        // calibration point found; any failure skips the barometric correction below.
        if (smoothed.isEmpty()) {
            calibration = Result.failure(CalibrationError.NoPoints)
        } else if (!smoothed.any { point: TrackPoint ->
                val pressure: Float? = point.pressure
                pressure != null && pressure > 0.0f
            }
        ) {
            calibration = Result.failure(CalibrationError.NoPressure)
        } else {
            // Distance between the barometric altitude and the GPS altitude per point.
            val deviations = ArrayList<Pair<Int, Double>>()
            smoothed.forEachIndexed { index: Int, point: TrackPoint ->
                val pressure: Float? = point.pressure?.takeIf { it > 0.0f }
                if (pressure != null) {
                    val gpsAltitude: Double? = point.gpsAltitude
                    if (gpsAltitude != null) {
                        // Converts pressure to altitude with the same formula used for the
                        // correction further down and takes its absolute distance from the GPS
                        // altitude; points without positive pressure or GPS altitude are left out.
                        val deviation: Double = Math.abs(
                            44330.8 - Math.pow(pressure * 100.0, 0.1902632) * 4946.54 - gpsAltitude
                        )
                        deviations.add(Pair(index, deviation))
                    }
                }
            }
            val suspectRanges: List<IndexRange>?
            if (!deviations.isEmpty()) {
                val average: Double = deviations.map { pair: Pair<Int, Double> -> pair.second }.average()
                // An outlier deviates by more than 1.5 times the average: with an average of 4, a
                // deviation of 8 exceeds 6 and counts.
                val outliers: List<Pair<Int, Double>> = deviations.filter { pair: Pair<Int, Double> -> pair.second > 1.5 * average }
                if (!outliers.isEmpty()) {
                    val ranges = ArrayList<IndexRange>()
                    var current: IndexRange? = null
                    // Outlier indices arrive in ascending order, so consecutive ones merge into
                    // one range: indices 4, 5, 6 and 9 give 4 to 6 and 9 to 9.
                    for (pair in outliers) {
                        val outlierIndex: Int = pair.first
                        if (current == null) {
                            current = IndexRange(outlierIndex, outlierIndex)
                            continue
                        }
                        if (current.end == outlierIndex - 1) {
                            current = IndexRange(current.start, outlierIndex)
                            continue
                        }
                        ranges.add(current)
                        current = IndexRange(outlierIndex, outlierIndex)
                    }
                    if (current != null) {
                        ranges.add(current)
                    }
                    val lastIndex: Int = smoothed.size - 1
                    // Each range is widened by ten points on both sides and clipped to the track:
                    // 4 to 6 in a 12-point track becomes 0 to 11.
                    suspectRanges = ranges.map { range: IndexRange ->
                        IndexRange((range.start - 10).coerceAtLeast(0), (range.end + 10).coerceAtMost(lastIndex))
                    }
                } else {
                    suspectRanges = null
                }
            } else {
                suspectRanges = null
            }
            val accuracies: List<Double?> = smoothed.map { point: TrackPoint -> point.accuracy?.toDouble() }
            // The first candidate of a round takes its raw accuracy, while later comparisons use
            // these smoothed accuracies, indexed like smoothed.
            val smoothedAccuracies: List<Double?> = ValueSmoothing.smooth(smoothing, accuracies, 2, 20, 24)
            val startTime: Double = smoothed.first().time
            var highest: TrackPoint? = smoothed.firstOrNull()
            // The first attempt waits for 2100 s elapsed or 1500 of distance, unless the pressure
            // shifts or the last point comes first; a null nextThreshold blocks attempts until a
            // cooldown ends.
            var nextThreshold: Threshold? = Threshold(2100.0, 1500.0)
            val calibrationPoints = ArrayList<CalibrationPoint>()
            val first: TrackPoint? = smoothed.firstOrNull()
            var referencePressure: Double? = first?.pressure?.toDouble()
            var highestDistance = 0.0
            var distance = 0.0
            var candidateDistance = 0.0
            var cooldown: Threshold? = null
            var bestAccuracy: Double? = null
            var candidate: TrackPoint? = null
            var index = 0
            var highestIndex = 0
            var candidateIndex = 0
            // Each step adds the distance from the previous point and tracks the highest point,
            // then either waits out a cooldown or updates the candidate. When a threshold is met
            // and the best accuracy is at most 24, CalibrationFinder is asked for an offset at the
            // chosen index.
            for (element in smoothed) {
                val nextIndex: Int = index + 1
                var chosenIndex: Int = index
                var point: TrackPoint? = element
                val isLast: Boolean = index == smoothed.size - 1
                val previous: TrackPoint? = smoothed.getOrNull(index - 1)
                if (previous != null) {
                    distance = Geo.distanceBetween(previous, element) + distance
                }
                val time: Double = element.time
                val pressure: Float? = element.pressure
                val elapsed: Double = time - startTime
                val altitude: Double? = element.altitude
                if (altitude != null) {
                    val highestAltitude: Double = highest?.altitude ?: Double.MIN_VALUE
                    if (altitude > highestAltitude) {
                        highest = element
                        highestIndex = index
                        highestDistance = distance
                    }
                }
                var waiting = false
                val activeCooldown: Threshold? = cooldown
                if (activeCooldown != null) {
                    // After a calibration, the candidate index is held until both 120 s and 200 of
                    // distance have passed; the next threshold is then set 2100 s and 1500 ahead
                    // of that point.
                    if (distance < activeCooldown.distance || elapsed < activeCooldown.time) {
                        chosenIndex = candidateIndex
                        waiting = true
                    } else {
                        nextThreshold = Threshold(elapsed + 2100.0, distance + 1500.0)
                        cooldown = null
                    }
                }
                if (!waiting) {
                    val inSuspectRange: Boolean = suspectRanges != null &&
                        suspectRanges.any { range: IndexRange -> index <= range.end && range.start <= index }
                    // The first point of a round outside every suspect range becomes the
                    // candidate, taking its raw accuracy and its pressure as the reference.
                    if (bestAccuracy == null && !inSuspectRange) {
                        bestAccuracy = element.accuracy?.toDouble()
                        referencePressure = pressure?.toDouble()
                        candidate = element
                        candidateIndex = index
                        candidateDistance = distance
                    }
                    val smoothedAccuracy: Double? = smoothedAccuracies[index]
                    // A better smoothed accuracy keeps the current point, which becomes the
                    // candidate at the end of the step; otherwise point and chosenIndex fall back
                    // to the existing candidate.
                    if (smoothedAccuracy != null && bestAccuracy != null && smoothedAccuracy < bestAccuracy && !inSuspectRange) {
                        referencePressure = pressure?.toDouble()
                        bestAccuracy = smoothedAccuracy
                        candidateDistance = distance
                    } else {
                        chosenIndex = candidateIndex
                        point = candidate
                    }
                    // A change of 10 or more from the reference pressure also triggers an attempt;
                    // a missing value on either side counts as 0.
                    val pressureShifted: Boolean =
                        Math.abs((referencePressure ?: 0.0) - (pressure?.toDouble() ?: 0.0)) >= 10.0
                    val threshold: Threshold? = nextThreshold
                    if (threshold != null && point != null && bestAccuracy != null && bestAccuracy <= 24.0 &&
                        (isLast || distance >= threshold.distance || elapsed >= threshold.time || pressureShifted)
                    ) {
                        // On success, the offset is recorded with the candidate distance and the
                        // point's position, a cooldown starts and the round resets; on failure the
                        // point stays the candidate and the next step tries again.
                        val found = CalibrationFinder.find(smoothed, chosenIndex, CalibrationOptions())
                        if (found != null) {
                            cooldown = Threshold(elapsed + 120.0, distance + 200.0)
                            calibrationPoints.add(CalibrationPoint(candidateDistance, found.offset, point.latitude, point.longitude))
                            nextThreshold = null
                            bestAccuracy = null
                            candidate = null
                        } else {
                            candidate = point
                        }
                    } else {
                        candidate = point
                    }
                }
                candidateIndex = chosenIndex
                index = nextIndex
            }
            // The highest point is tried as well, but its offset is kept only when the finder
            // reports a deviation of at most 5.
            val top: TrackPoint? = highest
            if (top != null) {
                val found = CalibrationFinder.find(smoothed, highestIndex, CalibrationOptions())
                if (found != null && found.deviation <= 5.0) {
                    calibrationPoints.add(CalibrationPoint(highestDistance, found.offset, top.latitude, top.longitude))
                }
            }
            if (calibrationPoints.isEmpty()) {
                calibration = Result.failure(CalibrationError.NoCalibration)
            } else {
                // The interpolation below picks the last anchor whose distance has been passed, so
                // it assumes the sorted points ascend by distance.
                calibration = Result.success(CalibrationResult(calibrationPoints.sortedWith(CalibrationComparator(5))))
            }
        }
        val calibrationResult: CalibrationResult? = calibration.getOrNull()
        if (calibrationResult != null) {
            // Replaces the altitude with the barometric one, shifted by the offset
            // interpolated between the calibration points along the travelled distance.
            val corrected = ArrayList<TrackPoint>(smoothed.size)
            var travelled = 0.0
            var previous: TrackPoint? = null
            for (point in smoothed) {
                val last: TrackPoint? = previous
                if (last != null) {
                    travelled += Geo.distanceBetween(last, point)
                }
                var current: TrackPoint = point
                val pressure: Float? = point.pressure
                if (pressure != null) {
                    // Uses the same formula as the deviation check, with the pressure value scaled
                    // by 100 first.
                    val barometricAltitude: Double = 44330.8 - Math.pow(pressure * 100.0, 0.1902632) * 4946.54
                    val anchors: List<CalibrationPoint> = calibrationResult.points
                    val offset: Double
                    if (anchors.isEmpty()) {
                        offset = 0.0
                    } else {
                        // lower and upper end as a pair whose lower anchor is the last one passed,
                        // or the final pair past the end. Example: anchors at 0 and 1000 with
                        // offsets 4 and 8 give 5 at 250 and 10 at 1500; before the first anchor,
                        // or with one anchor, its offset is used.
                        var lower = 0
                        var upper = 0
                        anchors.forEachIndexed { anchorIndex: Int, anchor: CalibrationPoint ->
                            if (anchor.distance <= travelled) {
                                upper = Math.min(anchors.size - 1, anchorIndex + 1)
                                lower = Math.max(0, upper - 1)
                            }
                        }
                        val lowerAnchor: CalibrationPoint = anchors[lower]
                        val upperAnchor: CalibrationPoint = anchors[upper]
                        if (lower == upper) {
                            offset = lowerAnchor.offset
                        } else {
                            val span: Double = upperAnchor.distance - lowerAnchor.distance
                            offset = if (span == 0.0) {
                                upperAnchor.offset
                            } else {
                                (upperAnchor.offset - lowerAnchor.offset) * ((travelled - lowerAnchor.distance) / span) +
                                    lowerAnchor.offset
                            }
                        }
                    }
                    // previous is updated for every point, with or without pressure, so travelled
                    // follows the whole track.
                    previous = point
                    current = point.copy(altitude = barometricAltitude + offset)
                } else {
                    previous = point
                }
                corrected.add(current)
            }
            // Only points with pressure get the corrected altitude; the whole list then gets a (1,
            // 5) smoothing pass.
            smoothed = smoothing.smoothPoints(1, 5, corrected)
        }
        // Without calibration, the final smoothing depends on the track: non-activity tracks get
        // (5, 7), activities with swapped altitudes get (7, 10), and other activities get passes
        // chosen by the noise and signal levels found in the raw points.
        if (calibrationResult == null) {
            if (trackKind != TrackKind.ACTIVITY) {
                smoothed = smoothing.smoothPoints(5, 7, smoothed)
            } else if (swapAltitudes) {
                smoothed = smoothing.smoothPoints(7, 10, smoothed)
            } else {
                val features = SensorAnalysis.detectFeatures(rawTrackPoints, activityType)
                var noise: NoiseLevel? = null
                try {
                    for (feature in features) {
                        if (feature is NoiseLevel) {
                            noise = feature
                            break
                        }
                    }
                } catch (e: ConcurrentModificationException) {
                    // A concurrently modified set counts as no match.
                }
                val noiseValue: Float? = noise?.value
                var signal: SignalLevel? = null
                try {
                    for (feature in features) {
                        if (feature is SignalLevel) {
                            signal = feature
                            break
                        }
                    }
                } catch (e: ConcurrentModificationException) {
                    // A concurrently modified set counts as no match.
                }
                val signalValue: Float? = signal?.value
                // Extra smoothing grows with the ratio: above 10 times the signal the (3, 40)
                // pass, above 6 the (2, 40) pass, above 4 the (1, 40) pass, otherwise none.
                // Example: noise 7 and signal 1 pick (2, 40). The three passes after it always
                // run.
                if (noiseValue != null && signalValue != null) {
                    if (noiseValue > signalValue * 10.0f) {
                        smoothed = smoothing.smoothPoints(3, 40, smoothed)
                    } else if (noiseValue > signalValue * 6.0f) {
                        smoothed = smoothing.smoothPoints(2, 40, smoothed)
                    } else if (noiseValue > signalValue * 4.0f) {
                        smoothed = smoothing.smoothPoints(1, 40, smoothed)
                    }
                }
                smoothed = smoothing.smoothPoints(3, 13, smoothing.smoothPoints(4, 7, smoothing.smoothPoints(2, 15, smoothed)))
            }
        }
        // Sensor and auxiliary readings are filtered only when at least one point carries them,
        // each with its own metric and rule.
        if (smoothed.any { point: TrackPoint -> point.sensorReading != null }) {
            smoothed = TrackSmoothing.filterSegments(smoothing, smoothed, SensorMetric, SegmentRule(3), 1, 4)
        }
        if (smoothed.any { point: TrackPoint -> point.auxiliaryReading != null }) {
            smoothed = TrackSmoothing.filterSegments(smoothing, smoothed, AuxiliaryMetric, SegmentRule(4), 1, 4)
        }
        // The same three activity ordinals as above get a last (3, 25) pass with pressure or (5,
        // 25) without it.
        if (trackKind == TrackKind.ACTIVITY) {
            val ordinal: Int = activityType.ordinal
            if (ordinal == 5 || ordinal == 12 || ordinal == 13) {
                smoothed = smoothing.smoothPoints(if (hasPressure) 3 else 5, 25, smoothed)
            }
        }
        return smoothed
    }
}
