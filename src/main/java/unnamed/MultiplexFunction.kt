/*
 * Implements a single (Any?) -> Any? function whose behaviour is chosen by a byte code fixed at
 * construction, so many unrelated callbacks share one class. Each call casts the stored target and
 * the incoming argument to the types its branch expects. It then builds a handler or view model,
 * formats a value, forwards an event, draws, or changes state. The branches keep no state of their
 * own; anything they change lives in the target, such as the authentication state's value holders
 * or the border node's bitmap and path cache. Branches that only act return Unit, while factory
 * branches return what they create.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.graphics.Point
import android.os.Parcelable
import androidx.camera.view.PreviewView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.brinefen.shared.authentication.ui.login.AuthenticationArgs
import com.brinefen.shared.authentication.ui.login.AuthenticationDialogFragment
import com.brinefen.tour.common.ui.navigation.ParcelableAvalancheRegionOverview
import com.brinefen.tour.poi.ui.contwise.photos.ContwisePoiPhotosFragment
import com.brinefen.tour.poi.ui.contwise.photos.ContwisePoiPhotosViewModel
import com.brinefen.tour.weather.ui.avalancheWarning.AvalancheRegionWarningFragment
import com.brinefen.tour.weather.ui.avalancheWarning.AvalancheRegionWarningViewModel
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.Callable
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * One function object shared by many call sites; [kind] selects the behaviour.
 */
@Suppress("UNCHECKED_CAST")
class MultiplexFunction(private val target: Any?, private val kind: Byte) : (Any?) -> Any? {
    /**
     * Fixes kind 9, so an instance built this way decodes the event whitelist string with the
     * tracker's json.
     */
    constructor(rb: AppsFlyerTracker, platform: PagingPlatform) : this(rb, 9)

    /**
     * Dispatches on the kind code; each branch casts target and input, so a mismatched type throws
     * ClassCastException. Codes with no branch of their own, such as 18, a negative byte or
     * anything above 28, reach the final branch.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind.toInt()) {
            // The input cast only checks the type; the event is not passed on, and a new handler
            // wrapping the owner with code 0 is built on every call.
            0 -> {
                val owner = target as EffectOwner
                input as EditEvent
                MultiplexHandler(owner, 0)
            }
            // Formats one element for a collection's string form: an element that is the
            // collection itself prints as "(this Collection)" instead of recursing into toString,
            // and a null element prints as "null".
            1 -> if (input === target as BaseCollection<*>) "(this Collection)" else input.toString()
            2 -> {
                val u = target as BaseMap<*>
                val entry = input as Map.Entry<Any?, Any?>
                // Applies the same self-reference guard to key and value separately, e.g. an entry
                // mapping "a" to the map itself gives "a=(this Map)".
                val key = if (entry.key === u) "(this Map)" else entry.key.toString()
                val value = if (entry.value === u) "(this Map)" else entry.value.toString()
                "$key=$value"
            }
            3 -> {
                // Turns a picker result into the launcher's event: cancellation becomes
                // CancelledEvent and success carries the picked item; any other subtype throws.
                val c = ((target as PickerLauncher).onEvent)
                when (val m = input as PickResult) {
                    is PickCancelled -> c(CancelledEvent)
                    is PickSuccess -> c(PickedEvent(m.item))
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            4 -> {
                val callback = target as PickerCallback
                // Always wraps the item as a success, so this kind never reports cancellation.
                callback.onResult(PickSuccess(input as PickedItem))
                Unit
            }
            5 -> {
                val node = target as CallbackNode
                // Passes the event together with the value currentValueOf reads for this node at
                // call time, so each event sees the value current when it arrives.
                node.onEvent(input as InputEvent, CommonUtils.currentValueOf(node, AndroidCompositionLocals_androidKt.b))
                Unit
            }
            6 -> {
                val path = target as NativePath
                val scope = input as DrawScope
                // Draws the target path in black on whichever draw scope is passed; the path
                // itself is not modified here.
                scope.drawPath(path, Colors.black)
                Unit
            }
            7 -> {
                // Publishes cursor-handle semantics with the position read at the moment this
                // runs, anchored in the middle, with the final flag true.
                val handle = target as CursorHandleState
                (input as SemanticsPropertyReceiver).set(
                    SelectionHandleKey,
                    SelectionHandleInfo(HandleType.Cursor, handle.position(), HandleAnchor.Middle, true)
                )
                Unit
            }
            8 -> {
                // A null manager leaves this branch with nothing done.
                val manager = target as FragmentManager?
                val view = input as FragmentContainerView
                // Looks the fragment up by the container view's id, so only the fragment hosted in
                // that container is affected.
                val fragment = manager?.findFragmentById(view.id)
                // The transaction is built only when such a fragment exists and manager.R()
                // returns false; the !! cannot fail here because a non-null fragment implies a
                // non-null manager.
                if (fragment != null && !manager!!.R()) {
                    // A transaction record is created on this manager, the fragment is passed to
                    // l, and j is called on the record.
                    val transaction = BackStackRecord(manager)
                    transaction.l(fragment)
                    transaction.j()
                }
                Unit
            }
            9 -> {
                val tracker = target as AppsFlyerTracker
                val value = input as String

                // Decodes the remote config string and collapses duplicate event names into a set;
                // malformed or mismatched JSON is logged and the branch returns null instead of
                // throwing.
                runCatching {
                    val json = tracker.json
                    json.decodeFromString<AppsFlyerWhitelistDto>(value).events.toSet()
                }.onFailure {
                    Timber.e(it, "Failed to parse appsflyer-event-whitelist remote config, falling back to default")
                }.getOrNull()
            }
            10 -> {
                // Same pattern as kind 0: the event is only type-checked and a new handler
                // wrapping the source with code 5 is returned.
                val source = target as EffectSource
                input as EditEvent
                MultiplexHandler(source, 5)
            }
            11 -> {
                // Same pattern with code 6 for the host.
                val host = target as EffectHost
                input as EditEvent
                MultiplexHandler(host, 6)
            }
            12 -> {
                val fragment = target as AuthenticationDialogFragment
                input as Boolean
                // Dismisses whatever Boolean arrives, true or false; the state-loss variant lets
                // the dismissal go through even after the fragment's state has been saved.
                fragment.dismissAllowingStateLoss()
                Unit
            }
            13 -> {
                val args = target as AuthenticationArgs
                val factory = input as AuthenticationViewModel.Factory
                // Builds the view model from the stored arguments with whichever factory is passed
                // in.
                factory.create(args)
            }
            14 -> {
                val state = target as AuthenticationViewModel
                // These holders are read once before dispatch; they are mutable holders, so every
                // change below is made through .value on the state's own objects.
                val args = state.args
                val analytics = state.analytics
                val autofill = state.autofill
                val backResult = state.backResult
                val email = state.email
                val isEmailTakenVisible = state.isEmailTakenVisible
                val isModifyingEmail = state.isModifyingEmail
                val keyboardController = state.keyboardController
                val password = state.password
                // Each action type maps to one branch; an unhandled subtype throws
                // NoWhenBranchMatchedException.
                when (val action = input as AuthAction) {
                    CloseClicked -> state.sendEvent(CloseEvent)
                    BackClicked -> {
                        // Back from step ordinal 0 sends CloseEvent; from steps 1 and 2 it returns
                        // to the email step instead.
                        when (state.currentStep().ordinal) {
                            0 -> state.sendEvent(CloseEvent)
                            1, 2 -> state.returnToEmailStep()
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    is EmailChanged -> {
                        // Every email edit first clears password and keyboardController.
                        password.value = null
                        keyboardController.value = null
                        val newValue = action.value
                        val newText = newValue.annotated

                        if (newText.text != state.emailValue().annotated.text) {
                            isEmailTakenVisible.value = false
                            if (state.currentStep() != AuthStep.EnterEmail &&
                                newText.text.trim() != state.emailValue().annotated.text
                            ) {
                                state.returnToEmailStep()
                            }
                        }

                        // Stored in every case, including a change of selection alone where the
                        // text is equal and none of the checks above fire.
                        email.value = newValue
                    }
                    AutofillRequested -> {
                        // Only a NotStarted request starts autofill, so further requests while in
                        // progress, dismissed or picked send no event.
                        if (isModifyingEmail.value == AutofillState.NotStarted) {
                            isModifyingEmail.value = AutofillState.InProgress
                            state.sendEvent(StartAutofillEvent)
                        }
                    }
                    AutofillDismissed -> {
                        isModifyingEmail.value = AutofillState.Dismissed
                        state.sendEvent(AutofillDismissedEvent)
                    }
                    is CredentialPicked -> {
                        isModifyingEmail.value = AutofillState.Picked
                        val credential = action.credential
                        val pickedEmail = credential.email
                        val length = pickedEmail.length
                        // Puts the cursor at the end of the picked email, e.g. an 11-character
                        // address gives selection 11..11.
                        email.value = EditableText(text = pickedEmail, selection = TextRange(length, length))
                        // The picked password goes into backResult, the holder that InputChanged
                        // fills on steps 0 and 1.
                        backResult.value = EditableText(text = credential.password)
                        isEmailTakenVisible.value = true
                        password.value = null
                        keyboardController.value = null

                        // Moves straight to the Login step and logs in, without waiting for a
                        // separate submit.
                        state.setStep(AuthStep.Login)
                        state.login()
                    }
                    is InputChanged -> {
                        password.value = null
                        keyboardController.value = null

                        // Ordinals 0 and 1 write backResult and hide the email-taken flag; ordinal
                        // 2 writes usernameInput instead.
                        when (state.currentStep().ordinal) {
                            0, 1 -> {
                                isEmailTakenVisible.value = false
                                backResult.value = action.value
                            }
                            2 -> {
                                state.usernameInput.value = action.value
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    VisibilityToggled -> {
                        // Each toggle flips the boolean held in autofill.
                        autofill.value = !autofill.value
                    }
                    is OptionChanged -> {
                        password.value = null
                        keyboardController.value = null
                        // Clears the same two holders as the other edits before storing the
                        // checked state.
                        state.optionChecked.value = action.checked
                    }
                    SubmitClicked -> {
                        // The click does nothing unless canSubmit() returns true.
                        if (state.canSubmit()) {
                            when (state.currentStep().ordinal) {
                                // Step 0 runs AuthTask with no email under SubmitLoading; step 1
                                // calls login() directly; step 2 validates as a username login
                                // first.
                                0 ->
                                    state.runWithLoading(
                                        SubmitLoading,
                                        AuthTask(state, null)
                                    )
                                1 ->
                                    state.login()
                                2 -> {
                                    val validationResult =
                                        LoginValidation(
                                            LoginMethod.Username,
                                            true
                                        )
                                    // Applies the validation result and sends ClearFocusEvent
                                    // before ValidationTask runs under SubmitLoading with the same
                                    // validation object.
                                    state.applyValidation(validationResult.result())
                                    state.sendEvent(ClearFocusEvent)
                                    state.runWithLoading(
                                        SubmitLoading,
                                        ValidationTask(
                                            state,
                                            validationResult,
                                            null,
                                            1
                                        )
                                    )
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                    ForgotPasswordClicked -> {
                        // Adding to an empty map yields just the source and feature parameters,
                        // each as its raw string.
                        analytics.track(
                            AnalyticsEvent(
                                eventName = "auth_recover_password_start",
                                parameters = emptyMap<String, Any>() +
                                    mapOf(
                                        "source" to args.source.raw,
                                        "feature" to args.feature.raw
                                    )
                            )
                        )
                        // The recovery event carries the email text currently held by the state.
                        state.sendEvent(
                            RecoverPasswordEvent(
                                email = state.emailValue().annotated.text
                            )
                        )
                    }
                    is RecoverPasswordSubmitted -> {
                        // Uses the email from the submitted action rather than the field, after
                        // tracking the submit with the same source and feature parameters.
                        val recoverEmail = action.email
                        analytics.track(
                            AnalyticsEvent(
                                eventName = "auth_recover_password_submit",
                                parameters = emptyMap<String, Any>() +
                                    mapOf(
                                        "source" to args.source.raw,
                                        "feature" to args.feature.raw
                                    )
                            )
                        )
                        state.runWithLoading(
                            RecoverLoading,
                            AuthTask(
                                state,
                                recoverEmail,
                                null
                            )
                        )
                    }
                    GoogleClicked -> {
                        // Both social buttons go through socialLogin, differing only in login
                        // method and provider.
                        state.socialLogin(
                            LoginMethod.Google,
                            GoogleLoginProvider
                        )
                    }
                    FacebookClicked -> {
                        state.socialLogin(
                            LoginMethod.Facebook,
                            FacebookLoginProvider
                        )
                    }
                    is AsyncAction -> {
                        // Launches the action in viewModelScope, so invoke returns before the work
                        // finishes and the work is cancelled along with that scope.
                        state.viewModelScope.launch(
                            block = MultiplexSuspendBlock(state, action, null, 17)
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Every action in this kind yields Unit.
                Unit
            }
            15 -> {
                val source = target as EntrySource
                input as Context
                // Returns a one-element list wrapping the source; the context is only
                // type-checked.
                listOf(EntryItem(source))
            }
            16 -> {
                val fragment = target as AvalancheRegionWarningFragment
                val factory = input as AvalancheRegionWarningViewModel.AvalancheRegionWarningViewModelFactory
                // requireArguments() throws IllegalStateException when the fragment has no
                // arguments.
                val bundle = fragment.requireArguments()
                val regionOverview = try {
                    CommonUtils.getParcelableCompat(
                        bundle,
                        "regionOverview",
                        ParcelableAvalancheRegionOverview::class.java
                    ) as Parcelable?
                } catch (e: Exception) {
                    // A read failure is logged with the key and then treated like a missing value.
                    Timber.w(e, "Failed to read parcelable '%s'", "regionOverview")
                    null
                }
                // A missing or unreadable region overview reaches the !! and throws
                // NullPointerException; otherwise it is converted before the factory builds the
                // view model.
                factory.create((regionOverview!! as ParcelableAvalancheRegionOverview).toAvalancheRegionOverview())
            }
            17 -> {
                val constraints = target as Constraints
                val user = input as DisplaySettings
                // Takes the low 32 bits of the packed value as the height, e.g. packed
                // 0x0000000A00000014 gives 20; the high half is ignored.
                user.height = (constraints.packedSize() and 0xffffffffL).toInt()
                Unit
            }
            19 -> {
                val provider = target as EffectProvider
                input as EditEvent
                // Same pattern as kind 0 with code 7 for the provider.
                MultiplexHandler(provider, 7)
            }
            20 -> {
                val controller = target as EffectController
                input as EditEvent
                // Same pattern as kind 0 with code 9 for the controller.
                MultiplexHandler(controller, 9)
            }
            // Any result code other than -1 is ignored and no event is sent.
            21 -> (target as ResultHandlerNode).let { state ->
                (input as LaunchResult).let { result ->
                    // -1 is the successful result code
                    if (result.resultCode == -1) state.onEvent(ResultReceivedEvent(result.data))
                }
                Unit
            }
            22 -> (target as BluetoothGattCharacteristic).let { characteristic ->
                (input as BluetoothGatt).let { gatt ->
                    if (!gatt.readCharacteristic(characteristic)) {
                        // readCharacteristic returning false means the read could not be started,
                        // which becomes GattOperationException; true only means it was queued, and
                        // the value arrives later through the GATT callback.
                        throw GattOperationException(null)
                    }
                }
                Unit
            }
            23 -> (target as ConfigItem).let {
                val value = (input as ItemsConfig)
                // Replaces the items with a one-element list holding the target; the branch yields
                // Unit.
                value.items = listOf(it)
            }
            24 -> {
                // Builds the cached draw step for a border around content from the node's width,
                // brush and shape.
                val node = target as BorderNode
                val size = input as DrawCacheScope
                val width = node.width
                // pxWidth is used only to reject a negative width in the check below.
                val pxWidth = size.density * width
                val result: DrawResult?
                if (pxWidth >= 0.0f && Sizes.minDimension(size.cacheParams.size()) > 0.0f) {
                    // A width equal to zero means a one-pixel hairline; any other width is
                    // converted to pixels and rounded up.
                    val hairlineWidth = if (DpUtils.areEqual(node.width, 0.0f)) {
                        1.0f
                    } else {
                        ceil(size.density * node.width)
                    }
                    // The stroke may not exceed half the shorter side, rounded up. Example:
                    // density 2.5 and width 1.5 give ceil(3.75) = 4; on a 100 x 5 area the cap is
                    // ceil(2.5) = 3, so strokeWidth is 3.
                    val strokeWidth = min(
                        hairlineWidth,
                        ceil(Sizes.minDimension(size.cacheParams.size()) / 2.0f)
                    )
                    // Insetting by half the stroke keeps a centred stroke inside the bounds.
                    val halfStroke = strokeWidth / 2.0f
                    // Two floats packed into one long: x in the high bits, y in the low bits.
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The packed size holds width in the high 32 bits and height in the low 32
                    // bits; fillSize packs both minus one stroke, e.g. 100 x 40 with stroke 4
                    // gives topLeft (2, 2) and fillSize (96, 36).
                    val strokeSize = Float.fromBits((size.cacheParams.size() shr 32).toInt()) - strokeWidth
                    val strokeHeight = Float.fromBits((size.cacheParams.size() and 0xffffffffL).toInt()) - strokeWidth
                    val fillSize = (strokeSize.toRawBits().toLong() shl 32) or
                        (strokeHeight.toRawBits().toLong() and 0xffffffffL)
                    val doubledStroke = strokeWidth * 2.0f
                    // When two strokes are wider than the shorter side they would meet, so the
                    // shape is filled instead of stroked; in the 100 x 5 example 6 > 5 selects the
                    // fill.
                    val useCenterFill = doubledStroke > Sizes.minDimension(size.cacheParams.size())
                    // The outline type selects a general path, a rounded rectangle or a plain
                    // rectangle; any other outline type throws.
                    val outline = node.shape.createOutline(size.cacheParams.size(), size.cacheParams.layoutDirection, size)
                    if (outline is GenericOutline) {
                        val brush = node.brush
                        val roundRect = outline.path
                        if (useCenterFill) {
                            // Fill case: the outline is drawn directly with no offscreen bitmap.
                            result = size.onDrawWithContent(DrawBlock(outline, brush, 26))
                        } else {
                            val colorFilter: TintColorFilter?
                            val config: Int
                            // With a brush, the bitmap is later drawn through a tint of the brush
                            // colour at full alpha and uses config 1; without one, config 0 and no
                            // filter.
                            if (brush != null) {
                                colorFilter = TintColorFilter(Colors.withAlpha(brush.color, 1.0f), 5)
                                config = 1
                            } else {
                                config = 0
                                colorFilter = null
                            }
                            val bounds = roundRect.getBounds()
                            // The cache object and its path are created on first use and kept on
                            // the node, so later passes reuse them; the path is reset before each
                            // rebuild.
                            val cache = node.borderCache ?: BorderCache().also { node.borderCache = it }
                            val path = cache.borderPath ?: Paths.create().also { cache.borderPath = it }
                            path.reset()
                            PathShape.addRect(path, bounds)
                            // The path becomes the outline's bounding rectangle combined with the
                            // outline itself using operation 0.
                            path.combine(path, roundRect, 0)

                            val key = ValueRef(0)
                            val cx = bounds.left
                            val top = bounds.top
                            // Rounds the bounds up to whole pixels, e.g. bounds from 10.2 to 60.7
                            // give a width of 51, then packs width high and height low.
                            val bitmapWidth = ceil(bounds.right - cx).toInt()
                            val bitmapHeight = ceil(bounds.bottom - top).toInt()
                            val bitmapSize = (bitmapWidth.toLong() shl 32) or (bitmapHeight.toLong() and 0xffffffffL)
                            val scope = node.borderCache!!
                            val image = scope.imageBitmap
                            var dimensions = scope.canvas

                            // A config of 0 accepts any cached bitmap; otherwise it has to match.
                            val currentConfig = if (image != null) BitmapConfig(image.config()) else null
                            // A cached bitmap whose config is 0 counts as matching; any other
                            // cached config must equal the one chosen above, and no cached bitmap
                            // counts as no match.
                            val configMatches = if (currentConfig == null || currentConfig.value != 0) {
                                val cachedConfig = if (image != null) BitmapConfig(image.config()) else null
                                !(cachedConfig == null || config != cachedConfig.value)
                            } else {
                                true
                            }

                            val masked: BitmapImage
                            // Reuses the cached bitmap and canvas only when both exist, the area
                            // is no larger than the bitmap in either direction and the config
                            // matches; otherwise a new bitmap and canvas replace them in the
                            // cache.
                            if (image != null &&
                                dimensions != null &&
                                !(Float.fromBits((size.cacheParams.size() shr 32).toInt()) > image.bitmap.width) &&
                                !(Float.fromBits((size.cacheParams.size() and 0xffffffffL).toInt()) > image.bitmap.height) &&
                                configMatches
                            ) {
                                masked = image
                            } else {
                                masked = ImageBitmaps.create(
                                    (bitmapSize shr 32).toInt(),
                                    (bitmapSize and 0xffffffffL).toInt(),
                                    config
                                )
                                scope.imageBitmap = masked
                                dimensions = Canvases.create(masked)
                                scope.canvas = dimensions
                            }

                            // One CanvasDrawScope is kept in the cache; its density, layout
                            // direction, canvas and size are saved, pointed at the bitmap, and
                            // restored after drawing, so the shared scope is left as it was found.
                            val imageCanvas = scope.drawScope ?: CanvasDrawScope().also { scope.drawScope = it }
                            val ctx = imageCanvas.drawContext
                            val params = imageCanvas.drawParams
                            val imageRect = bounds
                            val previousBlendMode = SizeConversions.toSize(bitmapSize)
                            val layoutDirection = size.cacheParams.layoutDirection
                            val previousDensity = params.density
                            val previousLayoutDirection = params.layoutDirection
                            val previousCanvas = params.canvas
                            val previousSize = params.size
                            params.density = size
                            params.layoutDirection = layoutDirection
                            params.canvas = dimensions
                            params.size = previousBlendMode

                            dimensions.save()

                            // Draws a black rectangle over the whole bitmap-sized area with blend
                            // mode 0 before the border is drawn.
                            imageCanvas.drawRect(Colors.black, size = previousBlendMode, blendMode = 0)

                            // Shifts drawing by minus the bounds' origin so the outline's top-left
                            // lands at the bitmap's origin; the outer finally undoes the shift
                            // even if drawing throws.
                            val translateX = -cx
                            val translateY = -top
                            (ctx.transform as DrawTransform).translate(translateX, translateY)

                            try {
                                // Strokes the outline at twice the stroke width; the combined path
                                // is then drawn over it with blend mode 0.
                                imageCanvas.drawBrushPath(
                                    outline.path,
                                    brush,
                                    style = StrokeStyle(doubledStroke)
                                )

                                // The scale factors enlarge the bitmap-sized area by one pixel in
                                // each direction, e.g. a width of 50 gives 51 / 50 = 1.02.
                                val widthRatio =
                                    (Float.fromBits((imageCanvas.size() shr 32).toInt()) + 1.0f) /
                                        Float.fromBits((imageCanvas.size() shr 32).toInt())

                                val heightRatio =
                                    (Float.fromBits((imageCanvas.size() and 0xffffffffL).toInt()) + 1.0f) /
                                        Float.fromBits((imageCanvas.size() and 0xffffffffL).toInt())

                                val save = imageCanvas.center()
                                val canvas2 = ctx.size()

                                // The canvas save and the draw size are restored in finally, so an
                                // exception leaves no extra save level and the original size.
                                ctx.canvas().save()

                                try {
                                    (ctx.transform as DrawTransform).scale(save, widthRatio, heightRatio)

                                    imageCanvas.drawBrushPath(
                                        path,
                                        brush,
                                        blendMode = 0
                                    )
                                } finally {
                                    ctx.canvas().restore()
                                    ctx.setSize(canvas2)
                                }
                            } finally {
                                (ctx.transform as DrawTransform).translate(-translateX, -translateY)
                            }

                            dimensions.restore()
                            params.density = previousDensity
                            params.layoutDirection = previousLayoutDirection
                            params.canvas = previousCanvas
                            params.size = previousSize
                            // After drawing, the bitmap is prepared and stored in the reference
                            // the draw block reads, then drawn at the bounds with the chosen
                            // colour filter.
                            masked.prepareToDraw()
                            key.element = masked
                            result = size.onDrawWithContent(
                                ImageDrawBlock(imageRect, key, bitmapSize, colorFilter, 0)
                            )
                        }
                    } else if (outline is RoundedOutline) {
                        val brush = node.brush
                        val colorFilter = outline.roundRect
                        // A rounded rectangle that RoundRects.isSimple accepts is drawn from the
                        // precomputed radius, offsets, sizes and stroke style, with no path.
                        if (RoundRects.isSimple(colorFilter)) {
                            val cornerRadius = colorFilter.topLeftRadius
                            val fill = StrokeStyle(strokeWidth)
                            result = size.onDrawWithContent(
                                RoundRectDrawBlock(
                                    useCenterFill,
                                    brush,
                                    cornerRadius,
                                    halfStroke,
                                    strokeWidth,
                                    topLeft,
                                    fillSize,
                                    fill
                                )
                            )
                        } else {
                            // Other rounded rectangles reuse the cached path, rebuilt first as the
                            // outer round rect.
                            val cache = node.borderCache ?: BorderCache().also { node.borderCache = it }
                            val path = cache.borderPath ?: Paths.create().also { cache.borderPath = it }
                            path.reset()
                            PathShape.addRoundRect(path, colorFilter)
                            // In the stroke case an inner round rect built from strokeWidth,
                            // strokeWidth, width minus strokeWidth and height minus strokeWidth,
                            // with every corner radius shrunk by strokeWidth, is combined with the
                            // outer one using operation 0; the fill case draws the outer path
                            // alone.
                            if (!useCenterFill) {
                                val roundRect = Paths.create()
                                val insetWidth = colorFilter.width() - strokeWidth
                                val insetHeight = colorFilter.height() - strokeWidth
                                val topLeftRadius = CornerRadii.shrink(colorFilter.topLeftRadius, strokeWidth)
                                val topRightRadius = CornerRadii.shrink(colorFilter.topRightRadius, strokeWidth)
                                val bottomLeftRadius = CornerRadii.shrink(colorFilter.bottomLeftRadius, strokeWidth)
                                val bottomRightRadius = CornerRadii.shrink(colorFilter.bottomRightRadius, strokeWidth)
                                PathShape.addRoundRect(
                                    roundRect,
                                    RoundRectShape(
                                        strokeWidth,
                                        strokeWidth,
                                        insetWidth,
                                        insetHeight,
                                        topLeftRadius,
                                        topRightRadius,
                                        bottomRightRadius,
                                        bottomLeftRadius
                                    )
                                )
                                path.combine(path, roundRect, 0)
                            }
                            result = size.onDrawWithContent(DrawBlock(path, brush, 25))
                        }
                    } else if (outline is RectOutline) {
                        val brush = node.brush
                        // Plain rectangles are filled over the whole area from the origin when the
                        // strokes would meet, and otherwise stroked at topLeft with fillSize.
                        val origin = if (useCenterFill) 0L else topLeft
                        val rectSize = if (useCenterFill) size.cacheParams.size() else fillSize
                        val style: DrawStyle = if (useCenterFill) FillStyle else StrokeStyle(strokeWidth)
                        result = size.onDrawWithContent(RectDrawBlock(brush, origin, rectSize, style, 0))
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                } else {
                    result = size.onDrawWithContent(ContentOnlyBlock(10))
                }
                // Every branch above assigns result exactly once before it is returned here.
                result
            }
            // Builds a camera preview view whose controller is bound to the target as lifecycle
            // owner.
            25 -> (target as LifecycleHost).let { controller ->
                (input as Context).let { context ->
                    PreviewView(context).apply {
                        // A new session controller is created for every view, given the lifecycle
                        // owner and started before the lens is chosen.
                        CameraSessionController(context)
                            .also { camera ->
                                MainThread.check()
                                camera.lifecycleOwner = controller
                                camera.startCamera(null)
                                val exposure = LensSelector.standard

                                // The main-thread check is repeated before the selector is read or
                                // changed.
                                MainThread.check()

                                // Only a standard selector different from the current one triggers
                                // the switch.
                                if (camera.cameraSelector !== exposure) {
                                    val value = exposure.lensFacing()
                                    val previous = camera.cameraSelector

                                    // With flash mode 3 and a lens facing that is present and not
                                    // 0, only a warning is logged and the previous selector stays.
                                    if (camera.imageCapture.flashMode() == 3 && value != null && value.toInt() != 0) {
                                        CameraLog.warn("Not a front camera despite setting FLASH_MODE_SCREEN")
                                    } else {
                                        camera.cameraSelector = exposure

                                        // If a camera provider exists, the four use cases are
                                        // unbound and the camera restarted with a runnable holding
                                        // the previous selector; without a provider only the
                                        // stored selector changes.
                                        val observer = camera.cameraProvider
                                        if (observer != null) {
                                            observer.unbind(
                                                camera.preview,
                                                camera.imageCapture,
                                                camera.imageAnalysis,
                                                camera.videoCapture
                                            )
                                            camera.startCamera(TaggedRunnable(camera, previous, 13))
                                        }
                                    }
                                }
                            }
                            .let(::setController)

                        // Compatible implementation mode is set after the controller is attached.
                        implementationMode = ImplementationMode.COMPATIBLE
                    }
                }
            }
            26 -> {
                val controller = target as EventDispatcher
                val intent = input as UserIntent
                // Wraps the user intent in an event and forwards it to the dispatcher.
                controller.onEvent(IntentEvent(intent))
                Unit
            }
            27 -> {
                val controller = target as DescriptionListModel
                val paging = input as LazyListBuilder
                // The fixed "description" item always comes first, followed by one item per entry,
                // keyed and typed by blocks built from the same list.
                paging.item("description", content = DescriptionSingletons.descriptionItem)
                val content = controller.entries
                val keySelector = KeySelector(16)
                paging.items(
                    content.size,
                    IndexedKeyBlock(keySelector, content, 4),
                    ContentTypeBlock(content, 2),
                    composableLambdaInstance(802480018, true, ItemContentBlock(content, controller, 0))
                )
                Unit
            }
            28 -> (target as ContwisePoiPhotosFragment).let { fragment ->
                val factory = input as ContwisePoiPhotosViewModel.ContwisePhotosViewModelFactory
                // Both ids come from the fragment arguments; Bundle.getLong returns 0 for a
                // missing key, and requireArguments() throws when there are no arguments.
                val tourId = fragment.requireArguments().getLong("tourId")
                val contwisePoiId = fragment.requireArguments().getLong("contwisePoiId")
                factory.create(
                    fragment.photoSource(),
                    tourId,
                    contwisePoiId
                )
            }
            else -> {
                // Fallback branch: the scope is only type-checked, the callable's result is
                // returned as is, and an exception from call() propagates to the caller.
                val callable = target as Callable<*>
                input as CoroutineScope
                callable.call()
            }
        }
    }
}
