@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraDevice
import android.os.UserManager
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import java.time.LocalDate
import java.time.ZoneId
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

var userManager: UserManager? = null

@Volatile
var newUser: Boolean = false

const val unusedFlagO: Int = 0

const val unusedFlagP: Int = 0

val defaultFlagQ: Int = 0

const val unusedFlagR: Int = 0

const val unusedFlagS: Int = 0

val isBalloonKey: ResolvableSource = ResolvableSource("IsBalloon", BalloonMergePolicy(2.toByte()))
val balloonTitleLambda: ComposableLambda = composableLambdaInstance(954879418, false, BalloonTitleSurfaceBodies(16.toByte()))
val balloonSurfaceLambda: ComposableLambda = composableLambdaInstance(1918065384, false, BalloonTitleSurfaceBodies(17.toByte()))
val balloonPopupLambda: ComposableLambda = composableLambdaInstance(-1868395640, false, BalloonPopupBodies(29.toByte()))
val balloonActionLambda: ComposableLambda = run {
    // Built but not kept.
    composableLambdaInstance(311890872, false, BalloonTextBodies(0.toByte()))
    composableLambdaInstance(1908325095, false, BalloonActionBodies(13.toByte()))
}
val balloonIconLambda: ComposableLambda = run {
    // Built but not kept.
    composableLambdaInstance(-1828528415, false, BalloonActionBodies(14.toByte()))
    composableLambdaInstance(1938077476, false, BalloonIconBodies(24.toByte()))
}
val balloonLabelLambda: ComposableLambda = composableLambdaInstance(1979198443, false, BalloonLabelBodies(21.toByte()))
val trueStateHolder = State(false)
val falseStateHolder = State(false)

val defaultSpacing: MapEntryEncoder = MapEntryEncoder(2.toByte())
val emptyStore: ComposeEmptySlots = ComposeEmptySlots()
val viewModelLock: CoroutineContext2 = CoroutineContext2(19.toByte())

fun BalloonPopup(
  onDismiss: Function0<*>,
  content: ComposableLambda,
  modifier: Modifier,
  onClick: Function2<*, *, *>?,
  onLongClick: Function2<*, *, *>?,
  onDoubleClick: Function2<*, *, *>?,
  shape: ForecastRequestFactory,
  color: Long,
  contentColor: Long,
  borderColor: Long,
  elevation: Long,
  padding: StateStyle,
  composerHandle: Composer,
  changed: Int,
  changed1: Int,
  defaults: Int,
) {
  var modifier = modifier
  var onClick = onClick
  var onLongClick = onLongClick
  var onDoubleClick = onDoubleClick
  var shape = shape
  var color = color
  var contentColor = contentColor
  var borderColor = borderColor
  var elevation = elevation
  var padding = padding
  val composer: Composer = composerHandle.startRestartGroup(94478519)
  var dirty: Int = if ((changed and 6) == 0) {
    (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
  } else {
    changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
  }
  var dirtyWithModifier: Int = dirty or 0x180
  val onClickDefault: Int = defaults and 8
  if (onClickDefault != 0) {
    dirtyWithModifier = dirty or 0xd80
  } else if ((changed and 0xc00) == 0) {
    dirtyWithModifier = dirtyWithModifier or (if (composer.changedInstance(onClick)) 2048 else 1024)
  }
  var dirtyWithSlots: Int = dirtyWithModifier or 0x6000
  val onLongClickDefault: Int = defaults and 0x20
  if (onLongClickDefault != 0) {
    dirtyWithSlots = 0x36000 or dirtyWithModifier
  } else if ((0x30000 and changed) == 0) {
    dirtyWithSlots = dirtyWithSlots or (if (composer.changedInstance(onLongClick)) 131072 else 65536)
  }
  val onDoubleClickDefault: Int = defaults and 0x40
  if (onDoubleClickDefault != 0) {
    dirtyWithSlots = dirtyWithSlots or 0x180000
  } else if ((0x180000 and changed) == 0) {
    dirtyWithSlots = dirtyWithSlots or (if (composer.changedInstance(onDoubleClick)) 1048576 else 524288)
  }
  if ((0xc00000 and changed) == 0) {
    dirtyWithSlots = dirtyWithSlots or 0x400000
  }
  if ((0x6000000 and changed) == 0) {
    dirtyWithSlots = dirtyWithSlots or 0x2000000
  }
  if ((0x30000000 and changed) == 0) {
    dirtyWithSlots = dirtyWithSlots or 0x10000000
  }
  var dirtyHigh: Int = changed1 or 0x12
  if ((defaults and 0x1000) != 0) {
    dirtyHigh = 402
  } else if ((changed1 and 0x180) == 0) {
    dirtyHigh = dirtyHigh or (if (composer.changed(0.0f)) 256 else 128)
  }
  val dirtyHighAll: Int = dirtyHigh or 0xc00
  if ((((0x12492493 and dirtyWithSlots) != 306783378 || (dirtyHighAll and 0x493) != 1170) || !composer.skipping)
  ) {
    composer.startDefaults()
    val passedDirty: Int
    val passedDirtyHigh: Int
    if ((changed and 1) != 0 && !composer.defaultsInvalid) {
      composer.skipToGroupEnd()
      passedDirty = dirtyWithSlots and 0x803fffff.toInt()
      passedDirtyHigh = dirtyHighAll and 0x7e.inv()
    } else {
      if (onClickDefault != 0) {
        onClick = null
      }
      if (onLongClickDefault != 0) {
        onLongClick = null
      }
      if (onDoubleClickDefault != 0) {
        onDoubleClick = null
      }
      shape = ShapeResolver.resolve(BalloonTokens.containerShape, composer)
      color = ColorResolver.resolve(BalloonTokens.containerColor, composer)
      contentColor = ColorResolver.resolve(BalloonTokens.contentColor, composer)
      borderColor = ColorResolver.resolve(BalloonTokens.titleColor, composer)
      elevation = ColorResolver.resolve(BalloonTokens.actionColor, composer)
      padding = StateStyle(7)
      passedDirtyHigh = dirtyHighAll and 0x7e.inv()
      modifier = UiModifierCompanion.instance
      passedDirty = dirtyWithSlots and 0x803fffff.toInt()
    }
    composer.endDefaults()
    BalloonLayouts.popupLayout(
      onDismiss, content, modifier, onClick, onLongClick, onDoubleClick, shape, color, contentColor,
      borderColor, elevation, padding, composer, passedDirty and 0x7ffffffe, passedDirtyHigh and 0x1ffe,
    )
  } else {
    composer.skipToGroupEnd()
  }
  val scope: ScopeUpdateScope? = composer.endRestartGroup()
  if (scope != null) {
    scope.updateScope(BalloonPopupRestarter(
      onDismiss, content, modifier, onClick, onLongClick, onDoubleClick, shape, color, contentColor,
      borderColor, elevation, padding, changed, changed1, defaults,
    ))
  }
}

fun BalloonContent(
  detail: DetailController,
  properties: BalloonProperties,
  onDismiss: Function0<*>,
  content: ComposableLambda,
  composerHandle: Composer,
  changed: Int,
) {
  val composer: Composer = composerHandle.startRestartGroup(-233188847)
  var dirty: Int = if ((changed and 6) == 0) {
    (if (composer.changedInstance(detail)) 4 else 2) or changed
  } else {
    changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.changed(properties)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
  }
  if ((dirty and 0x493) != 1170 || !composer.skipping) {
    composer.startDefaults()
    if ((changed and 1) != 0 && !composer.defaultsInvalid) {
      composer.skipToGroupEnd()
    }
    composer.endDefaults()
    val currentOnDismiss = StateHelpers.rememberUpdated(onDismiss, composer)
    val empty = ComposerEmpty.empty
    var hostValue: Any? = composer.rememberedValue()
    if (hostValue === empty) {
      hostValue = BalloonHost(detail, detail.anchor)
      composer.updateRememberedValue(hostValue)
    }
    val host = hostValue as BalloonHost
    var firstFlagValue: Any? = composer.rememberedValue()
    if (firstFlagValue === empty) {
      firstFlagValue = DerivedStates.derive(DetailFlagReader(detail, 0.toByte()))
      composer.updateRememberedValue(firstFlagValue)
    }
    val firstFlag = firstFlagValue as ReadableState
    var secondFlagValue: Any? = composer.rememberedValue()
    if (secondFlagValue === empty) {
      secondFlagValue = DerivedStates.derive(DetailFlagReader(detail, 1.toByte()))
      composer.updateRememberedValue(secondFlagValue)
    }
    val secondFlag = secondFlagValue as ReadableState
    if (!(firstFlag.getValue() as Boolean) && !(secondFlag.getValue() as Boolean)) {
      composer.startReplaceGroup(-1976208655)
    } else {
      composer.startReplaceGroup(-1965854996)
      PopupHost.show(
        null,
        ComposableLambdas.rememberLambda(
          2112033877,
          true,
          BalloonBodyLambda(detail, currentOnDismiss, host, properties, content, 3.toByte()),
          composer,
        ),
        composer,
        48,
      )
    }
    composer.endReplaceGroup()
  } else {
    composer.skipToGroupEnd()
  }
  val scope: ScopeUpdateScope? = composer.endRestartGroup()
  if (scope != null) {
    scope.updateScope(BalloonContentRestarter(detail, properties, onDismiss, content, changed, 9.toByte()))
  }
}

fun dismissBalloon(detail: DetailController, host: BalloonHost, currentOnDismiss: UpdatedState) {
  (currentOnDismiss.getValue() as Function0<*>).invoke()
  detail.visibility.target.setValue(false)
  val dismissed: PopupState = PopupState.Dismissed
  detail.phase.setValue(dismissed)
  host.stateHolder.moveTo(dismissed)
}

fun BalloonText(
  host: BalloonHost,
  modifier: Modifier,
  color: Long,
  enter: BalloonEnter,
  exit: BalloonExit,
  composerHandle: Composer,
  changed: Int,
) {
  val composer: Composer = composerHandle.startRestartGroup(1070774232)
  var dirty: Int = (if ((changed and 6) == 0) {
    (if (composer.changedInstance(host)) 4 else 2) or changed
  } else {
    changed
  }) or 0x30
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.changed(color)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (composer.changed(enter)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (composer.changed(exit)) 16384 else 8192)
  }
  val resultModifier: Modifier
  if ((dirty and 0x2493) != 9362 || !composer.skipping) {
    val visibility = host.controller.visibility
    val body: ComposableLambda =
      ComposableLambdas.rememberLambda(-688569344, true, ColoredContentLambda(color), composer)
    val shifted: Int = dirty shr 3
    VisibilityAnimator.animate(
      visibility, null, enter, exit, null, body, composer,
      (shifted and 0x380) or 0x30000 or (shifted and 0x1c00),
    )
    resultModifier = UiModifierCompanion.instance
  } else {
    composer.skipToGroupEnd()
    resultModifier = modifier
  }
  val scope: ScopeUpdateScope? = composer.endRestartGroup()
  if (scope != null) {
    scope.updateScope(BalloonTextRestarter(host, resultModifier, color, enter, exit, changed))
  }
}

fun BalloonSurface(
  host: BalloonHost,
  modifier: Modifier,
  enabled: Boolean,
  shape: ForecastRequestFactory,
  color: Long,
  contentColor: Long,
  padding: PaddingSpec,
  content: ComposableLambda,
  composerHandle: Composer,
  changed: Int,
) {
  var shape = shape
  var color = color
  var contentColor = contentColor
  var padding = padding
  val composer: Composer = composerHandle.startRestartGroup(-1228064378)
  var dirty: Int = if ((changed and 6) == 0) {
    (if (composer.changedInstance(host)) 4 else 2) or changed
  } else {
    changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
  }
  var dirtyAll: Int = 0xd80000 or (if ((0x30000 and changed) == 0) 0x16c00 or dirty else dirty or 0x6c00)
  if ((0x6000000 and changed) == 0) {
    dirtyAll = dirtyAll or (if (composer.changedInstance(content)) 67108864 else 33554432)
  }
  if ((0x2492493 and dirtyAll) != 38347922 || !composer.skipping) {
    composer.startDefaults()
    val passedDirty: Int
    if ((changed and 1) != 0 && !composer.defaultsInvalid) {
      composer.skipToGroupEnd()
      passedDirty = dirtyAll and 0x70000.inv()
    } else {
      shape = BalloonShapes.defaultShape
      color = ColorBox.defaultValue
      contentColor = (composer.consume(ContentColorLocals.current) as ColorBox).value
      passedDirty = dirtyAll and 0x70000.inv()
      padding = BalloonPaddings.defaults
    }
    composer.endDefaults()
    SurfaceRenderer.render(
      host.stateHolder, modifier, enabled, shape, color, contentColor, padding, content, composer,
      passedDirty and 0xffffff0,
    )
  } else {
    composer.skipToGroupEnd()
  }
  val scope: ScopeUpdateScope? = composer.endRestartGroup()
  if (scope != null) {
    scope.updateScope(BalloonSurfaceRestarter(
      host, modifier, enabled, shape, color, contentColor, padding, content, changed, 1.toByte(),
    ))
  }
}

fun findIconInfo(balloonShape: IconCatalog, bubblesController: IconSelection): IconInfo? {
  if (bubblesController is CustomIconSelection) {
    val id = bubblesController.id
    return balloonShape.customIcons()[id]?.let { entry ->
      IconInfo(entry.name, CustomIconResources.resolve(id), false)
    }
  } else if (bubblesController is CategoryIconSelection) {
    return balloonShape.categories().firstOrNull { category ->
      category.id == bubblesController.categoryId
    }?.let { category ->
      IconInfo(category.name, IconCategories.find(bubblesController.categoryId)?.iconRes, true)
    }
  } else {
    throw NoWhenBranchMatchedException()
  }
}

/** Offsets are packed as the raw bits of x in the high and y in the low 32 bits. */
fun isHorizontallyOrdered(list: ArrayList<NodeWrapper>): Boolean {
  if (list.size >= 2) {
    val deltas: List<PointOffset> = list.zipWithNext { previous, next ->
      val dx: Float = abs(
        Float.fromBits((previous.bounds().center() shr 32).toInt()) -
          Float.fromBits((next.bounds().center() shr 32).toInt())
      )
      val dy: Float = abs(
        Float.fromBits((previous.bounds().center() and 0xffffffffL).toInt()) -
          Float.fromBits((next.bounds().center() and 0xffffffffL).toInt())
      )
      PointOffset((dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL))
    }
    val total: Long = if (deltas.size == 1) {
      deltas.first().packed
    } else {
      deltas.reduce { sum, delta -> sum + delta }.packed
    }
    val xSum: Float = Float.fromBits((total shr 32).toInt())
    if (!(Float.fromBits((0xffffffffL and total).toInt()) < xSum)) {
      return false
    }
  }
  return true
}

public inline fun androidx.compose.ui.geometry.Rect.contains(px: Float, py: Float): Boolean =
    px in left..right && py in top..bottom

fun drawableToBitmap(
    drawable: Drawable,
    config: Bitmap.Config?,
    bitmapScalingMode: TargetSize,
    bitmapWidth: ScaleMode,
    bitmapHeight: TargetSize,
    isHardwareBitmapRequested: Boolean,
): Bitmap {
    if (drawable is BitmapDrawable) {
        val original: Bitmap = drawable.bitmap
        if (original.config == (
                if (config != null && !BitmapConfigs.isHardware(config)) {
                    config
                } else Bitmap.Config.ARGB_8888
            )
        ) {
            if (isHardwareBitmapRequested) {
                return original
            }
            val originalSize: Long = ScaleMath.dstSize(
                original.width,
                original.height,
                bitmapScalingMode,
                bitmapWidth,
                bitmapHeight,
            )
            if (ScaleMath.scale(
                    original.width,
                    original.height,
                    (originalSize shr 32).toInt(),
                    (originalSize and 0xffffffffL).toInt(),
                    bitmapWidth,
                    bitmapHeight,
                ) == 1.0
            ) {
                return original
            }
        }
    }
    val mutated: Drawable = drawable.mutate()
    val drawableWidth = DrawableSizes.width(mutated).takeIf { it > 0 } ?: 512
    val drawableHeight = DrawableSizes.height(mutated).takeIf { it > 0 } ?: 512

    // Width in the high and height in the low 32 bits.
    val dstSize: Long =
        ScaleMath.dstSize(
            drawableWidth, drawableHeight,
            bitmapScalingMode, bitmapWidth, bitmapHeight,
        )
    val scale: Double =
        ScaleMath.scale(
            drawableWidth, drawableHeight,
            (dstSize shr 32).toInt(), (dstSize and 0xffffffffL).toInt(),
            bitmapWidth, bitmapHeight,
        )
    val dstWidth = Rounding.roundToInt(drawableWidth * scale)
    val dstHeight = Rounding.roundToInt(scale * drawableHeight)

    val bitmap =
        Bitmap.createBitmap(
            dstWidth,
            dstHeight,
            if (config != null && !BitmapConfigs.isHardware(config)) {
                config
            } else { Bitmap.Config.ARGB_8888 },
        )

    // Save the drawable's bounds
    val bounds: Rect = mutated.bounds
    val oldLeft: Int = bounds.left
    val oldTop: Int = bounds.top
    val oldRight: Int = bounds.right
    val oldBottom: Int = bounds.bottom

    mutated.setBounds(0, 0, dstWidth, dstHeight)
    mutated.draw(Canvas(bitmap))

    // Restore the original bounds.
    mutated.setBounds(oldLeft, oldTop, oldRight, oldBottom)
    return bitmap
}

fun combineStateCallbacks(callbacks: ArrayList<CameraDevice.StateCallback>): CameraDevice.StateCallback {
    return when (callbacks.size) {
        0 -> {
            NoOpCameraStateCallback()
        }
        1 -> {
            callbacks[0]
        }
        else -> {
            CombinedStateCallback(callbacks)
        }
    }
}

fun createSlider(
    yp: AnimatableTransform,
    function: Function2<*, *, *>,
): Modifier {
    val orientation = LayoutOrientation.Vertical
    return VerticalDragElement(yp, function)
}

/** Returns the view to treat as tagged among the ancestors of [view]. */
fun findTaggedAncestor(view: View): View {
  if (!view.isAttachedToWindow) {
    return view
  }

  val expectedDedepestTaggedViewDepth: Int =
          Math.min(
                  findTaggedAncestorDepth(view, 2131363343),
                  findTaggedAncestorDepth(view, 2131363346)
          )
  var currentView: View? = view
  var probablyTaggedView: View = view
  var currentDepth = 0
  var expectedTaggedView: View = probablyTaggedView

  while (currentView != null) {
    if (currentDepth == expectedDedepestTaggedViewDepth) {
      if (currentView.getParent() !is ViewGroup) {
        return probablyTaggedView
      }
      return currentView
    }
    if (currentView.getWeakTagValue() != null) {
      return currentView
    }

    currentDepth++
    val parent: ViewParent? = ViewTreeParents.parentOf(currentView)
    val nextView: View? = parent as? View
    expectedTaggedView = probablyTaggedView
    probablyTaggedView = currentView
    currentView = nextView
  }

  return expectedTaggedView
}

/** Returns the depth of the nearest ancestor tagged with [key], or [Int.MAX_VALUE] if there is none. */
fun findTaggedAncestorDepth(view: View, key: Int): Int {
  var currentView: View? = view
  var currentDepth = 0
  var expectedTaggedNearestDepth = Int.MAX_VALUE
  var firstTag: Any? = null

  while (currentView != null) {
    val currentValue: Any? = currentView.getTag(key)
    if (currentValue != null) {
      if (firstTag == null) {
        firstTag = currentValue
      } else if (currentValue != firstTag) {
        // An ancestor carries a different tag.
        return expectedTaggedNearestDepth
      }
      expectedTaggedNearestDepth = currentDepth
    }

    // Get the next ancestor.
    currentDepth++
    val parent: ViewParent? = ViewTreeParents.parentOf(currentView)
    currentView = parent as? View
  }

  return expectedTaggedNearestDepth
}

fun View.getWeakTagValue(): CompositionHandle? {
  val value: Any? = getTag(2131361913)
  val weakRef = (value as? WeakReference<*>)
  return weakRef?.get() as CompositionHandle?
}

val Time.toLocalDate: LocalDate
  get() = LocalDate.ofInstant(
    InstantConversions.toJavaInstant(InstantFactory.fromEpochSeconds(seconds.toLong(), 0L)),
    ZoneId.systemDefault(),
  )

val ViewModel.viewModelScope: CloseableScope
  get() {
    synchronized(viewModelLock) {
      var scope = getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY") as CloseableScope?
      if (scope == null) {
        val context: CoroutineContext = try {
          MainDispatcherHolder.dispatcher.immediate
        } catch (e: UnavailableDispatcherError) {
          EmptyCoroutineContext
        } catch (e: IllegalStateException) {
          EmptyCoroutineContext
        }
        scope = CloseableScope(context + JobFactory.supervisor())
        addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope)
      }
      return scope
    }
  }

fun createRestartingState(spec: TimedSpec, mode: RepeatBehavior, flags: Int): RepeatingSpec {
  val repeatMode: RepeatBehavior = if ((flags and 2) != 0) RepeatBehavior.Restart else mode
  return RepeatingSpec(spec, repeatMode, 0L)
}

val AttachableNode.requireView: View
  get() {
    if (!node().isAttached) {
      NodeChecks.reportIllegalState("Cannot get View because the Modifier node is not currently attached.")
    }
    return NodeViews.viewOf(NodeLookup.requireLayoutNode(this)) as View
  }

fun collectSemantics(info: AccessibilityNodeWrapper, node: NodeWrapper) {
  val semanticsModifierNode = node.config().props.get(SemanticsKeys.collectionInfo) as CollectionInfoValue?
  if (semanticsModifierNode != null) {
    info.setCollectionInfo(
      CollectionInfoFactory.create(semanticsModifierNode.rowCount, semanticsModifierNode.columnCount, 0)
    )
    return
  }
  val selectableNodes: ArrayList<NodeWrapper> = ArrayList()
  if (node.config().props.get(SemanticsKeys.selectableGroup) != null) {
    val children: List<NodeWrapper> = NodeWrapper.childrenOf(4, node)
    val size: Int = children.size
    for (i in 0 until size) {
      val child: NodeWrapper = children[i]
      if (child.config().props.containsKey(SemanticsKeys.selectable)) {
        selectableNodes.add(child)
      }
    }
  }
  if (selectableNodes.isNotEmpty()) {
    val isHorizontal = isHorizontallyOrdered(selectableNodes)
    info.setCollectionInfo(
      CollectionInfoFactory.create(
        if (isHorizontal) 1 else selectableNodes.size,
        if (isHorizontal) selectableNodes.size else 1,
        0,
      )
    )
  }
}

fun springSpec(
    dampingRatio: Float,
    stiffness: Float,
    visibilityThreshold: Any?,
    flags: Int,
): SpringConfig {
    val ratio: Float = if ((flags and 1) != 0) 1.0f else dampingRatio
    val springStiffness: Float = if ((flags and 2) != 0) 1500.0f else stiffness
    val threshold: Any? = if ((flags and 4) != 0) null else visibilityThreshold
    return SpringConfig(ratio, springStiffness, threshold)
}

fun Modifier.withConditionalModifier(
    condition: Boolean,
    withSemantics: Boolean,
    block: Function0<*>,
): Modifier {
    var result: Modifier = this
    if (condition && ConditionalModifierSupport.isEnabled) {
        if (withSemantics) {
            result = then(SlotsElement(emptyStore))
        }
        result = result.then(CallbackElement(block))
    }
    return result
}

fun totalMonths(years: Int, months: Int): Long {
    val total: Long = years * 12L + months
    val totalYears: Long = total / 12L
    if (-2147483648L <= totalYears && totalYears <= 2147483647L) {
        return total
    }
    throw IllegalArgumentException("The total number of years in $years years and $months months overflows an Int")
    return 0L
}

fun tweenSpec(durationMillis: Int, flags: Int, easing: EasingCurve): TweenConfig {
    val duration: Int = if ((flags and 1) != 0) 300 else durationMillis
    val delay: Int = 0
    val curve: EasingCurve = if ((flags and 4) != 0) EasingCurves.standard else easing
    return TweenConfig(duration, delay, curve)
}

/** Runs [block] in the caller's frame with the thread context of [newContext] installed. */
suspend fun <T, V> runUndispatchedInContext(
    newContext: CoroutineContext,
    value: V,
    countOrElement: Any?,
    block: suspend (V) -> T,
): T {
    val oldValue: Any? = ThreadContexts.update(newContext, countOrElement)
    try {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            block.startCoroutineUninterceptedOrReturn(value, FrameContinuation(continuation, newContext))
        }
    } finally {
        ThreadContexts.restore(newContext, oldValue)
    }
}
