/*
 * Compose helpers for a selectable list, a popup picker and icon painting, written in the
 * composer's restart-group form. Each composable opens a restart group, folds per-argument change
 * flags into a dirty mask, and runs its body only when some argument changed or the composer is
 * not skipping. It then registers a restart lambda that calls it again with the same arguments.
 * Remembered lambdas and holders live in the composer's slot table and are rebuilt when the
 * argument they wrap changes. ProvideIconPainter feeds rememberCachedState, which binds a
 * PaintHolder to a disposable effect; the other members build a cached chevron icon, unwrap a
 * native Paint and chain scroll and tracing modifiers.
 */
package unnamed

import androidx.lifecycle.coroutineScope
import android.database.Cursor
import android.graphics.Paint
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.internal.ComposableLambda

object SelectableListComposables {

    /**
     * Cache for ChevronRight; null until that getter first runs, then returned by every later
     * read.
     */
    @JvmField
    var chevronRightIcon: IconVector? = null

    @JvmStatic
    fun SurfaceBackground(state: VisibilityPickerState, composer: Composer, changed: Int) {
      val restartComposer = composer.startRestartGroup(-277902305)
      // An unchanged state sets 2 and a changed one sets 4; with 4, (dirty and 3) is 0, so the
      // body runs even when the composer could skip.
      val dirty = (if (restartComposer.changed(state)) 4 else 2) or changed
      if ((dirty and 3) != 2 || !restartComposer.skipping) {
        val visible = state.isVisible
        val stateChanged = (dirty and 0xe) == 4
        var onDismiss = restartComposer.rememberedValue()
        // The dismiss lambda is rebuilt only when state changed or nothing was remembered yet, so
        // an unchanged state keeps one instance across recompositions.
        if (stateChanged || onDismiss === Composer.Empty) {
          onDismiss = VisibilityLambda(state, 2.toByte())
          restartComposer.updateRememberedValue(onDismiss)
        }
        PopupHost.popup(
          visible,
          null,
          onDismiss as Function0<*>,
          false,
          ComposableLambdas.rememberLambda(729272202, true, PickerLambda(state, 0.toByte()), restartComposer),
          restartComposer,
          196608,
          26,
        )
      } else {
        restartComposer.skipToGroupEnd()
      }
      val scope = restartComposer.endRestartGroup()
      if (scope != null) {
        // Recomposition reruns this through the lambda with the caller's original changed flags,
        // not the computed dirty mask.
        scope.restartBlock = PickerLambda(state, changed)
      }
    }

    @JvmStatic
    fun SelectableList(
      list: ArrayList<Any>,
      selected: Any?,
      function: (Any) -> Unit,
      modifier: Modifier,
      vertical: Boolean,
      composer: Composer,
      changed: Int,
    ) {
      val restartComposer = composer.startRestartGroup(900532412)
      val dirty = changed or
        (if (restartComposer.changed(list)) 4 else 2) or
        (if (restartComposer.changed(selected)) 32 else 16) or
        (if (restartComposer.changedInstance(function)) 256 else 128) or
        0x6000
      // The body is skipped only if the masked bits match the all-unchanged pattern and the
      // composer is skipping; an unchanged list (2), selected (16) and function (128) add up to
      // 146, the low byte of 74898.
      if ((0x12493 and dirty) != 74898 || !restartComposer.skipping) {
        restartComposer.startDefaults()
        // When the caller flags defaults as already applied and they are still valid, the defaults
        // group is skipped.
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
          restartComposer.skipToGroupEnd()
        }
        restartComposer.endDefaults()
        val functionChanged = (dirty and 0x380) == 256
        var onSelect = restartComposer.rememberedValue()
        val empty = Composer.Empty
        // Keyed on the function instance: a new function gives a new wrapper, so a selection
        // reaches the current callback.
        if (functionChanged || onSelect === empty) {
          onSelect = SelectorWrapLambda(function, 9.toByte())
          restartComposer.updateRememberedValue(onSelect)
        }
        val selectFunction = onSelect as Function1<*, *>
        var itemKey = restartComposer.rememberedValue()
        // The item key lambda depends on no argument, so it is created once for this position in
        // the composition.
        if (itemKey === empty) {
          itemKey = ItemKeyLambda(26.toByte())
          restartComposer.updateRememberedValue(itemKey)
        }
        SelectableColumn.render(
          list,
          selected,
          selectFunction,
          itemKey as Function1<*, *>,
          modifier,
          vertical,
          DefaultContents.itemContent,
          restartComposer,
          (dirty and 0x70) or ((dirty and 0xe) or 0xc00c00) or 0x1b6000,
          0,
        )
      } else {
        restartComposer.skipToGroupEnd()
      }
      val scope = restartComposer.endRestartGroup()
      if (scope != null) {
        scope.restartBlock = SelectableListLambda(list, selected, function, modifier, vertical, changed)
      }
    }

    @JvmStatic
    fun ProvideIconPainter(
      modifier: Modifier,
      local: LocalKey,
      content: ComposableLambda,
      composer: Composer,
      changed: Int,
    ) {
      val defaultContent = SharedLambdas.defaultContent
      val restartComposer = composer.startRestartGroup(-714464401)
      // Each argument is compared only when the caller left its slot at zero; a caller that
      // already knows the state has it passed through as given.
      var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changed(modifier)) 4 else 2) or changed
      } else {
        changed
      }
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changed(local)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(defaultContent)) 256 else 128)
      }
      if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(content)) 2048 else 1024)
      }
      // An unchanged modifier, local, default content and content give 2 + 16 + 128 + 1024 = 1170,
      // the only pattern that allows a skip.
      if ((dirty and 0x493) != 1170 || !restartComposer.skipping) {
        var remembered = restartComposer.rememberedValue()
        // Created on first composition only; later recompositions get the same SnapshotState back.
        if (remembered === Composer.Empty) {
          val policy = EqualityPolicy.DEFAULT
          val snapshotState = SnapshotState(null, policy)
          restartComposer.updateRememberedValue(snapshotState)
          remembered = snapshotState
        }
        val iconState = remembered as StateHolder
        // Shifting right by 6 moves the default content's slot down to bits 1-3, where
        // rememberCachedState reads it: 256 becomes 4 (changed) and 128 becomes 2 (unchanged).
        val cachedState = defaultContent.rememberCachedState(restartComposer, (dirty shr 6) and 0xe)
        // The cached holder is provided under local to the content lambda, which also captures the
        // modifier and the remembered icon state.
        LocalProviders.provide(
          local.provides(cachedState),
          ComposableLambdas.rememberLambda(
            274270255,
            true,
            IconContentLambda(modifier, iconState, content, cachedState, 0.toByte()),
            restartComposer,
          ),
          restartComposer,
          56,
        )
      } else {
        restartComposer.skipToGroupEnd()
      }
      val scope = restartComposer.endRestartGroup()
      if (scope != null) {
        scope.restartBlock = RestartLambda(modifier, local, content, changed, 2.toByte())
      }
    }

    @JvmStatic
    fun ComposableLambda.rememberCachedState(composer: Composer, changed: Int): PaintHolder {
      // Slot bits 1-3 of changed decide reuse. A value of 0, or 8 and above, asks the composer.startReusableNode
      // value of 4 means changed. Values 2 and 6 keep the remembered holder.
      val contentChanged = ((changed and 0xe) xor 6) > 4 && composer.changed(this) || (changed and 6) == 4
      var holder = composer.rememberedValue()
      val empty = Composer.Empty
      // A new PaintHolder wraps this lambda; otherwise the remembered one is returned.
      if (contentChanged || holder === empty) {
        holder = PaintHolder(this)
        composer.updateRememberedValue(holder)
      }
      val cachedState = holder as PaintHolder
      val holderChanged = composer.changed(cachedState)
      var effect = composer.rememberedValue()
      // The effect lambda is keyed on the holder, so a new holder also gets a new effect, and
      // disposableEffect is bound to that holder.
      if (holderChanged || effect === empty) {
        effect = EffectLambda(cachedState, 19.toByte())
        composer.updateRememberedValue(effect)
      }
      Effects.disposableEffect(cachedState, effect as Function1<*, *>, composer)
      return cachedState
    }

    @JvmStatic
    val ChevronRight: IconVector
      get() {
        chevronRightIcon?.let { return it }

        // Builds a 24 by 24 viewport named Filled.ChevronRight.
        val builder = IconVectorBuilder("Filled.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val defaultStyle: PathStyle = VectorDefaults.DEFAULT_STYLE
        val fill = SolidFill(ColorValues.DEFAULT_COLOR)
        val list = ArrayList<Any>(32)
        // Traced: move to (10,6), line to (8.59,7.41) and (13.17,12), then by (-4.58,4.59) to
        // (8.59,16.59), on to (10,18), then by (6,-6) to (16,12) and close, giving a
        // right-pointing chevron.
        list.add(MoveToNode(10.0f, 6.0f))
        list.add(LineToNode(8.59f, 7.41f))
        list.add(LineToNode(13.17f, 12.0f))
        list.add(RelativeLineToNode(-4.58f, 4.59f))
        list.add(LineToNode(10.0f, 18.0f))
        list.add(RelativeLineToNode(6.0f, -6.0f))
        list.add(CloseNode.INSTANCE)
        IconVectorBuilder.addPath(builder, list, fill)

        return builder.build().also { chevronRightIcon = it }
      }

    @JvmStatic
    fun extractNativePaint(source: PaintSource): Paint {
      // Only a PaintWrapper carries a native Paint; any other source is reported with its
      // qualified class name.
      if (source !is PaintWrapper) {
        Preconditions.throwIllegalArgument(
          "Extracting native reference is only supported from " +
            "androidx.compose.ui.graphics.AndroidPaint instances but received " +
            ReflectionHelper.kotlinClass(source.javaClass).qualifiedName(),
        )
      }
      return (source as PaintWrapper).paint
    }

    /**
     * Appends a SuspendingTrace element after the modifiers already in this chain.
     */
    @JvmStatic
    fun Modifier.withTracing(
      traceContext: ActionHandler,
    ): Modifier = this.then(SuspendingTrace(traceContext))

    @JvmStatic
    fun Modifier.applyScrollDirection(
      state: ScrollTarget,
      orientation: ScrollAxis,
      overscroll: OverscrollHandler,
      reverseDirection: Boolean,
      fling: FlingHandler,
      interactions: InteractionSourceHandle,
      viewSpec: ViewSpec,
    ): Modifier {
      val vertical = ScrollAxis.Vertical
      val base = BaseModifier.INSTANCE
      return then(
        if (orientation == vertical) {
          ModifierOps.applyShape(base, AxisShapes.VERTICAL)
        } else {
          ModifierOps.applyShape(base, AxisShapes.HORIZONTAL)
        },
      ).then(
        ScrollModifier(viewSpec, fling, interactions, orientation, overscroll, state, reverseDirection, false),
      )
    }
}
