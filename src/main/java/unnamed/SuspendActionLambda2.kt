package unnamed

import android.Manifest
import android.content.ClipData
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.datastore.preferences.core.Preferences
import com.brinefen.tour.maps.ui.threeDMap.ThreeDMapFragment
import com.brinefen.tour.routing.ui.RoutingFragment
import com.brinefen.tour.search.ui.SearchFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import kotlin.Result
import kotlin.coroutines.CoroutineContext
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import kotlinx.datetime.Instant

/**
 * Several suspend lambdas merged into one class; [kind] selects which body runs.
 */
class SuspendActionLambda2 : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * Fixed per instance by the constructor. It picks the branch in both create and invokeSuspend,
     * so the argument slots must be filled in the layout that branch reads.
     */
    @JvmField
    val kind: Byte

    /**
     * Holds the invocation receiver for most kinds that take one, because create stores the value
     * here. Kinds 1, 4, 7, 13, 17 and 19 clear it before suspending. Kind 14 overwrites it with
     * its result collector, and kind 23 with its dispatcher, so the resume path can still reach
     * that object.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * For kind 20 this slot receives the invocation receiver, because firstArg already holds the
     * item list. Kind 20 clears it again before awaiting.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Kind 2 writes its target state here just before suspending, because its resume path reads
     * the target from this slot and not from secondArg.
     */
    @JvmField
    var thirdArg: Any? = null

    /** Set once the body has suspended; kinds 3 and 27 use it as a boolean argument instead. */
    @JvmField
    var started = false

    /**
     * The layout for kind 29: the item list goes in firstArg and the loader in secondArg, which is
     * where the default branch of invokeSuspend reads them.
     */
    constructor(loader: ImageLoader2, items: List<*>, onResult: Function1<*, *>, completion: Continuation<*>) : super(2, completion) {
        kind = 29
        secondArg = loader
        firstArg = items
        thirdArg = onResult
    }

    /**
     * Used by kinds 4, 13 and 17. firstArg stays null here, and create fills it with the receiver
     * scope afterwards.
     */
    constructor(flow: CoroutineScope, completion: Continuation<*>, target: Any?, kind: Byte) : super(2, completion) {
        this.kind = kind
        secondArg = flow
        thirdArg = target
    }

    /**
     * The plain three-slot layout, used by kinds 0, 6, 22, 24, 26 and 28. None of these reads a
     * receiver value.
     */
    constructor(kind: Byte, completion: Continuation<*>, first: Any?, second: Any?, third: Any?) : super(2, completion) {
        this.kind = kind
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    /**
     * Used only for kind 2. thirdArg stays empty until that body is about to suspend.
     */
    constructor(provider: UriProvider, target: MutableState<*>, completion: Continuation<*>) : super(2, completion) {
        kind = 2
        firstArg = provider
        secondArg = target
    }

    /**
     * Used by kinds 11 and 12. The first Messaging gives access to the initializer that is
     * awaited, and the second gives access to the event logger.
     */
    constructor(messaging: Messaging, completion: Continuation<*>, event: Any?, logger: Messaging, kind: Byte) : super(2, completion) {
        this.kind = kind
        firstArg = messaging
        secondArg = event
        thirdArg = logger
    }

    /**
     * For kind 27 the flag goes into started, where that body reads it as a plain argument rather
     * than as a progress marker.
     */
    constructor(model: GestureModel, inputScope: InputScope, flag: Boolean, completion: Continuation<*>) : super(2, completion) {
        kind = 27
        secondArg = model
        thirdArg = inputScope
        started = flag
    }

    /**
     * The two states are stored in swapped slots: first goes to thirdArg and second to secondArg.
     * For kinds 5 and 10, create passes thirdArg before secondArg, so each state keeps its slot
     * across copies.
     */
    constructor(target: Any?, first: MutableState<*>, second: MutableState<*>, completion: Continuation<*>, kind: Byte) : super(2, completion) {
        this.kind = kind
        firstArg = target
        thirdArg = first
        secondArg = second
    }

    /**
     * The general two-value layout used by most kinds that take a receiver. first goes to
     * secondArg and second to thirdArg, and create then puts the receiver in firstArg.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>, kind: Byte) : super(2, completion) {
        this.kind = kind
        secondArg = first
        thirdArg = second
    }

    /**
     * Used only for kind 20. secondArg is left free, and create later puts the receiver scope
     * there.
     */
    constructor(items: List<*>, loader: TrackLoader, completion: Continuation<*>) : super(2, completion) {
        kind = 20
        firstArg = items
        thirdArg = loader
    }

    /**
     * Used only for kind 3. The flag is kept in started and decides whether the previous time is
     * written at all.
     */
    constructor(flag: Boolean, previous: Instant?, latest: Instant, completion: Continuation<*>) : super(2, completion) {
        kind = 3
        started = flag
        secondArg = previous
        thirdArg = latest
    }

    /**
     * Builds a new instance with the same kind and the same captured values, and uses completion
     * as its continuation. For kinds that take a receiver, value goes into firstArg (into
     * secondArg for kind 20); the other kinds ignore value. started is carried over only for kinds
     * 3 and 27, where it is an argument. Every other copy begins with started false, so each
     * invocation runs its body from the start.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind.toInt()) {
            0 -> return SuspendActionLambda2(0, completion, firstArg as List<*>, secondArg as PagerState, thirdArg as MutableState<*>)
            1 -> {
                val lambda = SuspendActionLambda2(secondArg as PeakNamesFragment, thirdArg as View, completion, 1)
                lambda.firstArg = value
                return lambda
            }
            2 -> return SuspendActionLambda2(firstArg as UriProvider, secondArg as MutableState<*>, completion)
            3 -> {
                val lambda = SuspendActionLambda2(started, secondArg as Instant?, thirdArg as Instant, completion)
                lambda.firstArg = value
                return lambda
            }
            4 -> {
                val lambda = SuspendActionLambda2(secondArg as CoroutineScope, completion, thirdArg as ZoomState, 4)
                lambda.firstArg = value
                return lambda
            }
            // thirdArg is passed first because the swapping constructor puts its first state
            // parameter back into thirdArg. Kind 10 below relies on the same mapping.
            5 -> return SuspendActionLambda2(firstArg as Holder, thirdArg as MutableState<*>, secondArg as MutableState<*>, completion, 5)
            6 -> return SuspendActionLambda2(6, completion, firstArg as FlowOwner, secondArg as EventTarget, thirdArg as ResultChannel)
            7 -> {
                val lambda = SuspendActionLambda2(secondArg as ImageFetcher, thirdArg as ImageRequest, completion, 7)
                lambda.firstArg = value
                return lambda
            }
            8 -> {
                val lambda = SuspendActionLambda2(secondArg as RunningStateOwner, thirdArg as Function2<*, *, *>, completion, 8)
                lambda.firstArg = value
                return lambda
            }
            9 -> {
                val lambda = SuspendActionLambda2(secondArg as ScopedContent, thirdArg as OuterScope, completion, 9)
                lambda.firstArg = value
                return lambda
            }
            10 -> return SuspendActionLambda2(firstArg as CameraFocus, thirdArg as MutableState<*>, secondArg as MutableState<*>, completion, 10)
            11 -> return SuspendActionLambda2(firstArg as Messaging, completion, secondArg as AnalyticsEvent, thirdArg as Messaging, 11)
            12 -> return SuspendActionLambda2(firstArg as Messaging, completion, secondArg as RetenoLogEvent, thirdArg as Messaging, 12)
            13 -> {
                val lambda = SuspendActionLambda2(secondArg as RetryFlow, completion, thirdArg as RoutingFragment, 13)
                lambda.firstArg = value
                return lambda
            }
            14 -> {
                val lambda = SuspendActionLambda2(secondArg as CompletableResultImpl, thirdArg as Function2<*, *, *>, completion, 14)
                lambda.firstArg = value
                return lambda
            }
            15 -> {
                val lambda = SuspendActionLambda2(secondArg as ScopedAction, thirdArg as ScopeWrapper, completion, 15)
                lambda.firstArg = value
                return lambda
            }
            16 -> {
                val lambda = SuspendActionLambda2(secondArg as ScopeWrapper, thirdArg as Function2<*, *, *>, completion, 16)
                lambda.firstArg = value
                return lambda
            }
            17 -> {
                val lambda = SuspendActionLambda2(secondArg as CoroutineScope, completion, thirdArg as SearchFragment, 17)
                lambda.firstArg = value
                return lambda
            }
            18 -> {
                val lambda = SuspendActionLambda2(secondArg as ReadableState<*>, thirdArg as UiTarget, completion, 18)
                lambda.firstArg = value
                return lambda
            }
            19 -> {
                val lambda = SuspendActionLambda2(secondArg as ValueStore, thirdArg as Function1<*, *>, completion, 19)
                lambda.firstArg = value
                return lambda
            }
            20 -> {
                val lambda = SuspendActionLambda2(firstArg as List<*>, thirdArg as TrackLoader, completion)
                // Kind 20 places the receiver in secondArg because firstArg already holds the list
                // of items to load.
                lambda.secondArg = value
                return lambda
            }
            21 -> {
                val lambda = SuspendActionLambda2(secondArg as ActionSink, thirdArg as Function2<*, *, *>, completion, 21)
                lambda.firstArg = value
                return lambda
            }
            22 -> return SuspendActionLambda2(22, completion, firstArg as SourcePair, secondArg as SourceSelector, thirdArg as EmittedValue)
            23 -> return SuspendActionLambda2(secondArg as IntentDispatcher, thirdArg as IntentSource, completion, 23)
            24 -> return SuspendActionLambda2(24, completion, firstArg as IntentDispatcher, secondArg as DispatchRequest, thirdArg as DispatchOptions)
            25 -> {
                val lambda = SuspendActionLambda2(secondArg as InputScope, thirdArg as GestureConfig, completion, 25)
                lambda.firstArg = value
                return lambda
            }
            26 -> return SuspendActionLambda2(26, completion, firstArg as GestureModel, secondArg as InputScope, thirdArg as GestureCallback)
            27 -> {
                val lambda = SuspendActionLambda2(secondArg as GestureModel, thirdArg as InputScope, started, completion)
                lambda.firstArg = value
                return lambda
            }
            // Kind 28 captures the state holder itself, not its value. The map state is read from
            // the holder only when the body first runs.
            28 -> return SuspendActionLambda2(28, completion, firstArg as ReadableState<*>, secondArg as ThreeDMapFragment, thirdArg as MutableState<*>)
            else -> return SuspendActionLambda2(secondArg as ImageLoader2, firstArg as List<*>, thirdArg as Function1<*, *>, completion)
        }
    }

    /**
     * actor is the receiver and value is the caller's continuation. The result is whatever the
     * fresh instance's first run returns, which is either a final value or COROUTINE_SUSPENDED.
     */
    override fun invoke(actor: Any?, value: Any?): Any? {
        when (kind.toInt()) {
            // For kind 5 the caller always receives COROUTINE_SUSPENDED, and the first run's own
            // return value is discarded. The first run of that body returns COROUTINE_SUSPENDED in
            // any case, right after it starts collecting.
            5 -> {
                (create(actor, value as Continuation<Any?>) as SuspendActionLambda2).invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }
            else -> return (create(actor, value as Continuation<Any?>) as SuspendActionLambda2).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Every branch calls throwOnFailure on the unwrapped value before using it. A failure passed
     * in on resume is therefore rethrown inside the body, where the try blocks of kinds 8 and 14
     * can react to it.
     */
    override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
        // A failed Result becomes a failure marker here instead of throwing at once. This lets
        // each branch decide where the exception surfaces.
        val result: Any? = resumedWith.getOrElse { ResultChecks.createFailure(it) }
        when (kind.toInt()) {
            // Scrolls the pager back to page 0 only when the stored id matches the first list
            // item, and then clears the stored id. For example, a stored id of 42 with a first
            // item id of 42 scrolls and then sets the state to null. A first item id of 7, an
            // empty list or a null state returns at once and leaves the state as it was.
            0 -> {
                val state = thirdArg as MutableState<Long?>
                if (!started) {
                    ResultChecks.throwOnFailure(result)
                    val targetId = state.value ?: return Unit
                    val firstItem = (firstArg as List<*>).firstOrNull() as ListItem? ?: return Unit
                    if (firstItem.id != targetId) return Unit
                    val pagerState = secondArg as PagerState
                    // started is set before the suspending scroll, so that a resume enters the
                    // else branch and still reaches the line that clears the state.
                    started = true
                    if (PagerState.scrollToPage(pagerState, 0, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                }
                // Reached either straight after a scroll that did not suspend, or after the
                // resume. Either way, the id is cleared only after the scroll has finished.
                state.value = null
                return Unit
            }
            // The receiver is the photo action. A dismiss action closes the fragment. A save
            // action writes the bitmap to MediaStore and shows a snackbar. A share action caches
            // the bitmap to a uri, which may suspend, and then opens a share chooser. Only the
            // share path can suspend, so only that path reaches the resume branch.
            1 -> {
                val fragment = secondArg as PeakNamesFragment
                val action = firstArg as PhotoAction?
                val shareUri: Any? = if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                    result
                } else {
                    ResultChecks.throwOnFailure(result)
                    when (action) {
                        PhotoDismiss -> {
                            fragment.dismiss()
                            return Unit
                        }
                        is SavePhoto -> {
                            val sdkInt = Build.VERSION.SDK_INT
                            // Below API Q, saving needs WRITE_EXTERNAL_STORAGE. Without it, the
                            // permission request is launched through fragment.imagePicker and
                            // nothing is saved on this call.
                            if (sdkInt < Build.VERSION_CODES.Q) {
                                val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
                                if (PermissionChecks.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                                    fragment.imagePicker.launch(permission)
                                    return Unit
                                }
                            }
                            val context = fragment.requireContext()
                            val photo = action.photo
                            val fileName = PeakNamesFragment.newPhotoFileName()
                            // On API Q and above no permission is checked. Below Q the row is
                            // written only if the permission is granted; otherwise saved is null
                            // and the failure snackbar is shown.
                            val saved = if (sdkInt < Build.VERSION_CODES.Q &&
                                context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            ) {
                                null
                            } else {
                                val values = ContentValues().apply {
                                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                                    // The RELATIVE_PATH column exists only from API Q onward, so
                                    // below Q the row gets only a display name and a MIME type.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
                                    }
                                }
                                // saved is the uri of the inserted row, or null when insert
                                // returns null. The bitmap is written as a JPEG at quality 100
                                // through an output stream that use closes afterwards.
                                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.also { uri ->
                                    context.contentResolver.openOutputStream(uri, "w")?.use { output ->
                                        photo.compress(Bitmap.CompressFormat.JPEG, 100, output)
                                    }
                                }
                            }
                            // Success shows a short snackbar on the view in thirdArg. Failure
                            // shows a long snackbar on the fragment's own view, with the
                            // background tinted to PEAK_COLOR.
                            if (saved != null) {
                                SnackbarFactory.make(thirdArg as View, fragment.getString(2132018255), Snackbar.LENGTH_SHORT).show()
                                return Unit
                            } else {
                                val message = fragment.getString(2132017790)
                                // If the fragment has no view at this point, no failure message is
                                // shown.
                                val fragmentView = fragment.view ?: return Unit
                                val snackbar = SnackbarFactory.make(fragmentView, message, Snackbar.LENGTH_LONG)
                                val snackbarView = snackbar.view
                                snackbarView.backgroundTintList = ColorStateList.valueOf(PeakNamesFragment.PEAK_COLOR)
                                // The message text is reached through the snackbar's first child,
                                // which is cast to SnackbarContentLayout. -1 is opaque white as an
                                // ARGB colour int.
                                val contentLayout = snackbarView.getChildAt(0) as SnackbarContentLayout
                                contentLayout.messageView.setTextColor(-1)
                                snackbar.show()
                                return Unit
                            }
                        }
                        is SharePhoto -> {
                            val context = fragment.requireContext()
                            val photo = action.photo
                            val fileName = PeakNamesFragment.newPhotoFileName()
                            // The action is no longer needed once the bitmap and file name are
                            // taken. started is set so that a resume takes the cached uri from the
                            // resumed result.
                            firstArg = null
                            started = true
                            val cached = ImageHelper.cacheBitmapToUri(context, photo, fileName, this)
                            if (cached === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            cached
                        }
                        else -> {
                            Unreachable.throwUnsupported()
                            return null
                        }
                    }
                }

                // A null uri ends the share silently, and no chooser is opened.
                val uri = shareUri as Uri? ?: return Unit
                val shareIntent = Intent(Intent.ACTION_SEND)
                    .setType("image/jpeg")
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The uri is also put into clipData so that FLAG_GRANT_READ_URI_PERMISSION covers
                // it. The read grant applies to data and ClipData uris, not to extras alone.
                shareIntent.clipData = ClipData.newUri(fragment.requireContext().contentResolver, null, uri)
                fragment.startActivity(Intent.createChooser(shareIntent, null))
                return Unit
            }
            // Loads a uri only while the provider's currentUri is null; otherwise the target state
            // is left untouched. The loaded value, possibly null, is written into the target,
            // either straight away or on resume.
            2 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The target is read from thirdArg here because the first run copied it there
                    // before suspending.
                    val target = thirdArg as MutableState<Uri?>
                    ResultChecks.throwOnFailure(result)
                    target.value = result as Uri?
                } else {
                    ResultChecks.throwOnFailure(result)
                    val provider = firstArg as UriProvider
                    if (provider.currentUri == null) {
                        val target = secondArg as MutableState<Uri?>
                        val loader = provider.loadUri
                        thirdArg = target
                        started = true
                        val awaited = loader.invoke(this)
                        if (awaited === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        // Reached only when loadUri returned without suspending. The value is
                        // written in the same pass.
                        target.value = awaited as Uri?
                    }
                }
                return Unit
            }
            // Writes timestamps into the receiver preferences without suspending, so it finishes
            // in a single run. latestTime is always set to the epoch millis of the latest instant.
            // previousTime is touched only when the flag held in started is true: it is set to the
            // previous instant, or removed when that instant is null. For example, with the flag
            // true and no previous instant, previousTime is removed and latestTime is set.
            3 -> {
                val previous = secondArg as Instant?
                val preferences = firstArg as Preferences
                ResultChecks.throwOnFailure(result)
                if (started) {
                    if (previous == null) {
                        preferences.remove(PreferenceKeys.previousTime.value)
                    } else {
                        preferences.set(PreferenceKeys.previousTime.value, previous.toEpochMilli())
                    }
                }
                preferences.set(PreferenceKeys.latestTime.value, (thirdArg as Instant).toEpochMilli())
                return Unit
            }
            // The receiver scope is handed to a ZoomBlock for the captured ZoomState. The block is
            // run through ZoomUtils.runWithDispatcher with the scope from secondArg, and the body
            // completes when that call does.
            4 -> {
                val existingScope = firstArg as CoroutineScope?
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = secondArg as CoroutineScope
                    val block = ZoomBlock(existingScope, null, thirdArg as ZoomState, 2)
                    firstArg = null
                    started = true
                    if (ZoomUtils.runWithDispatcher(flow, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Collects the holder's source as a flow into a collector bound to both states. Any
            // resume after collection calls InfiniteFlows.fail() and then returns null.
            5 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultChecks.throwOnFailure(result)
                        InfiniteFlows.fail()
                    }
                    return null
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = FlowHolder.asFlow((firstArg as Holder).source)
                    val collector = CollectingFlowCollector(thirdArg as MutableState<*>, secondArg as MutableState<*>, 19)
                    started = true
                    // The return value of collect is not checked. This first run reports
                    // suspension whatever collect returns.
                    flow.collect(collector, this)
                    return COROUTINE_SUSPENDED
                }
            }
            // Collects the owner's events into a collector built from the event target and the
            // result channel. The body finishes with Unit when collection returns.
            6 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = (firstArg as FlowOwner).events
                    val collector = CollectingFlowCollector(secondArg as EventTarget, thirdArg as ResultChannel, 20)
                    started = true
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Starts the fetch as an async job in the receiver scope, on the fetcher's dispatcher
            // context, and registers that job for the request with PendingRequests. It then awaits
            // the deferred that the registration returns. The awaited value, or
            // COROUTINE_SUSPENDED, is returned directly as the body's result; on resume, the
            // resumed value is returned instead.
            7 -> {
                val request = thirdArg as ImageRequest
                val imageFetcher = secondArg as ImageFetcher
                val scope = firstArg as CoroutineScope?
                val singletonResult: Any?
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        singletonResult = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        singletonResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val deferred = PendingRequests.register(
                        request,
                        CoroutineBuilders.async(
                            scope,
                            imageFetcher.config.dispatcherContext.value as CoroutineContext,
                            FetchBlock(imageFetcher, request, null, 1),
                            2,
                        ),
                    ).deferred()
                    // The receiver scope is cleared once the job has been started, because the
                    // resume path does not need it.
                    firstArg = null
                    started = true
                    singletonResult = deferred.await(this)
                }
                return singletonResult
            }
            // Keeps running true while the block runs. It is set back to false when the block
            // finishes and whenever an exception comes out of it, on the first run or on the
            // resume. While the block is suspended, running stays true.
            8 -> {
                val running = (secondArg as RunningStateOwner).running
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (throwable: Throwable) {
                        running.value = false
                        throw throwable
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = firstArg as BlockScope
                    try {
                        running.value = true
                        val block = thirdArg as Function2<Any?, Any?, Any?>
                        started = true
                        if (block.invoke(scope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (throwable: Throwable) {
                        running.value = false
                        throw throwable
                    }
                }
                running.value = false
                return Unit
            }
            // Invokes the contents with the receiver scope and the outer scope. The first run
            // always reports suspension without looking at what the contents returned, so the Unit
            // result comes only through a resume.
            9 -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val contents = secondArg as ScopedContent
                    val outerScope = thirdArg as OuterScope
                    started = true
                    contents.invoke(scope, outerScope, this)
                    return COROUTINE_SUSPENDED
                }
            }
            // Moves the camera so that the viewport centre lands on the captured offset. The
            // offset is the target offset minus the current offset, and it is added to half the
            // viewport size. The size is packed with the width in the high 32 bits and the height
            // in the low 32 bits. For example, a 1080 by 1920 viewport with a difference of (100,
            // -50) gives a centre of (640, 910), which is passed to animateTo along with targetId.
            10 -> {
                val viewportSize = secondArg as MutableState<*>
                val focus = firstArg as CameraFocus
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val local = ((thirdArg as MutableState<*>).value as Offset) -
                        (focus.currentOffset.invoke() as Offset)
                    val localX = local.x
                    val centerX = ((viewportSize.value as ViewportSize).packedValue shr 32).toInt() / 2.0f + localX
                    val localY = local.y
                    val viewportCenter = OffsetPacking.pack(
                        centerX,
                        ((viewportSize.value as ViewportSize).packedValue and 0xffffffffL).toInt() / 2.0f + localY,
                    )
                    val contentBridge = focus.controller
                    val cameraState = focus.targetId
                    started = true
                    if (contentBridge.animateTo(cameraState, viewportCenter, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Waits for the messaging initializer to be ready, then handles the event. The debug
            // line and the delivery to the event logger both happen only when Logging.isEnabled()
            // is true; otherwise the event is dropped. An exception thrown by the logger is caught
            // and logged, and it does not end the coroutine with a failure.
            11 -> {
                val event = secondArg as AnalyticsEvent
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val initializer = (firstArg as Messaging).initializer
                    started = true
                    if (initializer.awaitReady(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                if (Logging.isEnabled()) {
                    Logger.debug("ltf", "logEvent(): ", "eventType = [", event.eventType, "], date = [", event.date, "], parameters = [", event.parameters, "]")
                    try {
                        ((thirdArg as Messaging).eventLogger.value as EventLogger).logEvent(event)
                    } catch (throwable: Throwable) {
                        Logger.error("ltf", "logEvent(): event = [$event]", throwable)
                    }
                }
                return Unit
            }
            // Follows the same order as kind 11: wait for the initializer, then handle the event
            // only when logging is enabled. The differences are the event type and the logger
            // method called. Logger errors are caught in the same way.
            12 -> {
                val event = secondArg as RetenoLogEvent
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val initializer = (firstArg as Messaging).initializer
                    started = true
                    if (initializer.awaitReady(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                if (Logging.isEnabled()) {
                    Logger.debug("ltf", "logRetenoEvent(): ", "event = [", event, "]")
                    try {
                        ((thirdArg as Messaging).eventLogger.value as EventLogger).logRetenoEvent(event)
                    } catch (throwable: Throwable) {
                        Logger.error("ltf", "logRetenoEvent(): event = [$event]", throwable)
                    }
                }
                return Unit
            }
            // Collects the retry flow with a collector bound to the receiver scope and the routing
            // fragment. The scope is cleared from firstArg before suspending because only the
            // collector still needs it.
            13 -> {
                val scope = firstArg as CoroutineScope?
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = secondArg as RetryFlow
                    val collector = CollectingFlowCollector(scope, thirdArg as RoutingFragment, 24)
                    firstArg = null
                    started = true
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Runs the block in the receiver scope and completes the captured result object with
            // the block's value or its exception. Exceptions are never rethrown from here, so the
            // body itself always ends with Unit once the block is done.
            14 -> {
                val collector: CompletableResult
                val outcome: Result<Any?>
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    collector = firstArg as CompletableResult
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        Result.success(result)
                    } catch (throwable: Throwable) {
                        Result.failure(throwable)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    collector = secondArg as CompletableResultImpl
                    val block = thirdArg as Function2<Any?, Any?, Any?>
                    outcome = try {
                        // The collector replaces the scope in firstArg before the block can
                        // suspend. This is how the resume path finds the object it must complete.
                        firstArg = collector
                        started = true
                        val blockResult = block.invoke(scope, this)
                        if (blockResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Result.success(blockResult)
                    } catch (throwable: Throwable) {
                        Result.failure(throwable)
                    }
                }
                val failure = outcome.exceptionOrNull()
                if (failure == null) {
                    collector.complete(outcome.getOrNull())
                } else {
                    collector.completeExceptionally(failure)
                }
                return Unit
            }
            15 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val receiver = firstArg as ReceiverScope
                    val block = secondArg as ScopedAction
                    val captures = thirdArg as ScopeWrapper
                    started = true
                    if (block.invoke(WrappedReceiver(receiver, captures, 19), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // The receiver is stored into wrapper.outer before the block runs, and it stays there
            // after the block finishes. The block runs with wrapper.scope, not with the receiver.
            16 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val outer = firstArg as OuterContext
                    val wrapper = secondArg as ScopeWrapper
                    wrapper.outer = outer
                    val block = thirdArg as Function2<Any?, Any?, Any?>
                    val scope = wrapper.scope
                    started = true
                    if (block.invoke(scope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Same shape as kind 4: the receiver scope goes into a ZoomBlock, here bound to the
            // search fragment, and the block is run through ZoomUtils.runWithDispatcher.
            17 -> {
                val scope = firstArg as CoroutineScope?
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = secondArg as CoroutineScope
                    val block = ZoomBlock(scope, null, thirdArg as SearchFragment, 12)
                    firstArg = null
                    started = true
                    if (ZoomUtils.runWithDispatcher(flow, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Builds a snapshotFlow that reads the holder through StateReader. Each emitted value
            // is collected with a collector bound to the UI target and the receiver scope. The
            // body ends only when collection returns.
            18 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val holder = secondArg as ReadableState<*>
                    val flow = snapshotFlow(StateReader(holder, 3))
                    val collector = CollectingFlowCollector(thirdArg as UiTarget, scope, 29)
                    started = true
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Launches a StoreJob in the receiver channel scope and then maps each of the store's
            // values through the mapper. The mapped results are sent into that scope by
            // SendingCollector. The scope!! throws a NullPointerException if the receiver is null.
            19 -> {
                val store = secondArg as ValueStore
                val scope = firstArg as ChannelScope?
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    CoroutineBuilders.launch(scope!!, null, null, StoreJob(store, null, 19), 3)
                    val values = StreamAdapter(store.values, 1)
                    val mapper = thirdArg as Function1<Any?, Any?>
                    val messageFlow = FlowOps.transform(values, MappingBlock(0, null, mapper))
                    val collector = SendingCollector(scope, 2)
                    firstArg = null
                    started = true
                    if (messageFlow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Starts one async LoadBlock per item in the receiver scope, so all items load
            // concurrently, and then awaits them together with awaitAll. Each item must be a
            // TourItem2, or the cast throws before any later job is started. The list from
            // awaitAll, or COROUTINE_SUSPENDED, is returned as the body's result.
            20 -> {
                val scope = secondArg as CoroutineScope?
                val awaited: Any?
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        awaited = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        awaited = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val items = firstArg as List<*>
                    val loader = thirdArg as TrackLoader
                    // The list's size is used as the capacity. The default of 10 applies only to
                    // collections whose size is not known.
                    val deferredTracks = ArrayList<Any?>(CollectionSizes.collectionSizeOrDefault(items, 10))
                    for (item in items) {
                        deferredTracks.add(CoroutineBuilders.async(scope, null, LoadBlock(loader, item as TourItem2, null, 27), 3))
                    }
                    secondArg = null
                    started = true
                    awaited = Awaiting.awaitAll(deferredTracks, this)
                }
                return awaited
            }
            // Wraps the receiver scope and the action sink into a ScopedActions, and runs the
            // block with that as its receiver.
            21 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope
                    val contextScope = ScopedActions(scope, secondArg as ActionSink)
                    val block = thirdArg as Function2<Any?, Any?, Any?>
                    started = true
                    if (block.invoke(contextScope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Chooses the primary or the secondary emitter according to usePrimary at the time the
            // body starts, and emits the captured value once through it.
            22 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sources = firstArg as SourcePair
                    val emitter = (if ((secondArg as SourceSelector).usePrimary) sources.primary else sources.secondary) as Emitter
                    val chain = thirdArg as EmittedValue
                    started = true
                    if (emitter.emit(chain, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Waits for the first event from the source's event stream. The dispatcher is copied
            // into firstArg before suspending so that the resume path can reach it.
            23 -> {
                val dispatcher: IntentDispatcher
                val event: Any?
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    dispatcher = firstArg as IntentDispatcher
                    ResultChecks.throwOnFailure(result)
                    event = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    dispatcher = secondArg as IntentDispatcher
                    val events = (thirdArg as IntentSource).events as ValueStream
                    val monitor = StreamAdapter(events, 1)
                    firstArg = dispatcher
                    started = true
                    event = FlowTerminals.first(monitor, this)
                    if (event === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val intent = (event as IntentEvent).intent
                // Only an idle dispatcher takes the intent: it is marked busy and a DispatchBlock
                // is launched in its scope. When the dispatcher is busy, the intent from this
                // event is dropped.
                if ((dispatcher.state.value as DispatchState) == IdleState) {
                    dispatcher.state.value = BusyState
                    CoroutineBuilders.launch(dispatcher.scope, null, null, DispatchBlock(intent, dispatcher, null, 9), 3)
                }
                return Unit
            }
            // Passes the request and options to the dispatcher's handle. Its value, or
            // COROUTINE_SUSPENDED, is the body's result; on resume, the resumed value is returned.
            24 -> {
                val handled: Any?
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        handled = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        handled = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dispatcher = firstArg as IntentDispatcher
                    val request = secondArg as DispatchRequest
                    val options = thirdArg as DispatchOptions
                    started = true
                    IntentDispatcher.defaultMask
                    handled = dispatcher.handle(request, options, this)
                }
                return handled
            }
            // Launches a ConfigObserver undispatched in the receiver scope, then waits on gestures
            // in the input scope. The base action is always built. Each of the three handler
            // actions is built only when its handler is set, and the default action only when
            // hasDefaultHandler is true; a missing one is passed as null.
            25 -> {
                val config = thirdArg as GestureConfig
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    CoroutineBuilders.launch(firstArg as CoroutineScope, null, StartMode.UNDISPATCHED, ConfigObserver(config, null, 23), 1)
                    val inputScope = secondArg as InputScope
                    val baseAction = GestureAction(config, 1)
                    val firstAction = if (config.firstHandler != null) GestureAction(config, 2) else null
                    val secondAction = if (config.secondHandler != null) GestureAction(config, 3) else null
                    val thirdAction = if (config.thirdHandler != null) GestureAction(config, 4) else null
                    val defaultAction = if (config.hasDefaultHandler) GestureAction(config, 0) else null
                    started = true
                    if (InputHandlers.awaitGestures(
                            inputScope,
                            GestureHandlers(firstAction, secondAction, thirdAction, defaultAction, baseAction, inputScope, null),
                            this,
                        ) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Runs drag detection in the input scope. The start and end handlers both forward to
            // the model and the callback.
            26 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val model = firstArg as GestureModel
                    val inputScope = secondArg as InputScope
                    val callback = thirdArg as GestureCallback
                    started = true
                    if (DragDetection.detect(inputScope, DragStartHandler(model, callback), DragEndHandler(model, callback), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Never suspends. It launches three jobs undispatched in the receiver scope and
            // returns the third job as the body's result. The flag held in started is passed to
            // both trackers. When the first tracker completes, for any reason, a CompletionHandler
            // bound to the model runs.
            27 -> {
                ResultChecks.throwOnFailure(result)
                val scope = firstArg as CoroutineScope
                val model = secondArg as GestureModel
                val inputScope = thirdArg as InputScope
                CoroutineBuilders.launch(scope, null, StartMode.UNDISPATCHED, GestureJob(model, inputScope, null, 4), 1)

                val flag = started
                CoroutineBuilders.launch(scope, null, StartMode.UNDISPATCHED, GestureTracker(inputScope, model, flag, null), 1)
                    .invokeOnCompletion(CompletionHandler(model, 2))
                return CoroutineBuilders.launch(scope, null, StartMode.UNDISPATCHED, GestureTracker(model, inputScope, flag, null), 1)
            }
            // The map state is read from the holder once, and only its events flow at that moment
            // is collected. Later changes to the holder's value are not followed.
            28 -> {
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events = ((firstArg as ReadableState<*>).value as ThreeDMapState).events
                    val collector = MapEventCollector(secondArg as ThreeDMapFragment, thirdArg as MutableState<*>, 3)
                    started = true
                    if (events.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> {
                // Default branch for kind 29. It loads a snapshot of the uris at 800 by 450. When
                // the result is not null, it is passed to onResult wrapped in an ImageResultEvent;
                // a null result calls nothing.
                val awaited: Any?
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                    awaited = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val loader = secondArg as ImageLoader2
                    val uris = firstArg as List<*>
                    started = true
                    awaited = ImageLoader2.loadSnapshot(loader, uris, 800, 450, this)
                    if (awaited === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val imageResult = awaited as ImageResult?
                if (imageResult != null) {
                    (thirdArg as Function1<Any?, Any?>).invoke(ImageResultEvent(imageResult, 5))
                }
                return Unit
            }
        }
    }
}
