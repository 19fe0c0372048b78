/*
 * Runs one of four composable bodies picked by kind, each called with a Composer and a changed
 * bitmask. Kind 0 only forwards to DualSlotLayout. Kinds 1 and 2 remember a slot measure policy,
 * wrap it with createMeasurePolicy and emit one layout node whose children are several slot
 * contents joined by combineAsVirtualLayouts. Every other kind, including the 3 set by the overlay
 * constructor, emits a top-start box with an overlay modifier. Remembered values are read by
 * position, so within a branch the sequence of rememberedValue calls must stay the same on every
 * recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.combineAsVirtualLayouts
import androidx.compose.ui.layout.createMeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.animation.core.AnimationSpec

/** Several composable lambdas sharing one class; [kind] selects which one runs. */
class ComposeLambda private constructor(
  val kind: Byte,
  val content: ComposableLambda,
  val secondary: Any?,
  val argument: Any?,
) : Function2<Any?, Any?, Any?> {

  /**
   * Overlay form: kind 3 sends calls to the else branch, which expects the controller in secondary
   * and the scope in argument.
   */
  constructor(controller: OverlayController, content: ComposableLambda, scope: OverlayScope) :
    this(3, content, controller, scope)

  /**
   * General form: the caller must pair kind with matching types, since kinds 0 and 1 cast
   * secondary to ComposableLambda and kind 0 casts argument to DualSlotLayoutState; a mismatch
   * fails with ClassCastException when invoked.
   */
  constructor(content: ComposableLambda, secondary: Function2<*, *, *>, argument: Any?, kind: Byte) :
    this(kind, content, secondary, argument)

  /**
   * p1 must be the Composer and p2 a Number holding the changed flags; every branch returns Unit.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val modifier = Modifier
    val empty = Composer.Empty
    return when (kind.toInt()) {
      0 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // The body is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping; for example changed 6 gives 6 and 3 = 2 and may skip, while changed 0 always
        // runs the body.
        if ((changed and 3) != 2 || !composer.skipping) {
          DualSlotLayout(content, secondary as ComposableLambda, argument as DualSlotLayoutState, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }

      1 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) != 2 || !composer.skipping) {
          // First remembered slot of this branch: Composer.Empty means first composition, so the
          // scope is created and stored, then reused afterwards.
          var rememberedScope = composer.rememberedValue()
          if (rememberedScope === empty) {
            rememberedScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(rememberedScope)
          }
          val coroutineScope = rememberedScope as CoroutineScope
          val spec = argument as AnimationSpec
          var rememberedSlotPolicy = composer.rememberedValue()
          if (rememberedSlotPolicy === empty) {
            // Built only while the slot is empty, so the policy keeps the first scope and spec; a
            // different argument passed on a later recomposition does not reach it.
            rememberedSlotPolicy = AnimatedSlotMeasurePolicy(coroutineScope, spec)
            composer.updateRememberedValue(rememberedSlotPolicy)
          }
          val slotPolicy = rememberedSlotPolicy as AnimatedSlotMeasurePolicy
          val layoutModifier = modifier.intrinsicExtent(IntrinsicSize.Min)
          // Slot order matters: the multi-content policy receives one measurable list per entry,
          // content first and secondary second.
          val contents = listOf(content, secondary as ComposableLambda)
          val layoutContent = combineAsVirtualLayouts(contents) as ComposableLambda
          var rememberedMeasurePolicy = composer.rememberedValue()
          if (rememberedMeasurePolicy === empty) {
            rememberedMeasurePolicy = createMeasurePolicy(slotPolicy)
            composer.updateRememberedValue(rememberedMeasurePolicy)
          }
          val measurePolicy = rememberedMeasurePolicy as MeasurePolicy
          val keyHash = composer.compoundKeyHash
          val localMap = composer.currentCompositionLocalMap
          val materialized = composer.materialize(layoutModifier)
          val factory = ComposeUiNode.Constructor
          if (composer.applier !is Applier<*>) {
            invalidApplier()
          }
          // Emits the layout node and applies its policy, locals, key hash and modifier.
          composer.startReusableNode()
          // A new node is built with the factory only while inserting; otherwise the node already
          // at this position is reused.
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          // Updater.set applies each value when inserting or when it differs from the one set
          // before.
          Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          // The key hash has its own remembered slot and is pushed to the node only on insertion
          // or when it changed.
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash)
            composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
          }
          Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
          // Children are composed between startReusableNode and endNode so they become children of
          // this node.
          layoutContent.invoke(composer, 0)
          composer.endNode()
        } else {
          // Nothing changed, so the group's earlier node and children are kept.
          composer.skipToGroupEnd()
        }
        Unit
      }

      2 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) != 2 || !composer.skipping) {
          // The motion spec is read on every composition, but only the first one is captured in
          // the remembered transition state.
          val spec = motionSpec(MotionToken.DefaultSpatial, composer)
          var rememberedState = composer.rememberedValue()
          if (rememberedState === empty) {
            rememberedState = SlotTransitionState(spec)
            composer.updateRememberedValue(rememberedState)
          }
          val transitionState = rememberedState as SlotTransitionState
          val layoutModifier = modifier.fillMaxWidth(1.0f)
          // Three slots in this order: content, secondary and a composable wrapping
          // SlotOverlayContent over the remembered transition state; the constant passed to
          // composableLambda is its group key and must not change between compositions.
          val contents = listOf(
            content,
            secondary as Function2<*, *, *>,
            composableLambda(composer, -1333331860, true, SlotOverlayContent(argument as SlotOverlay, transitionState, 8)),
          )
          var rememberedSlotPolicy = composer.rememberedValue()
          if (rememberedSlotPolicy === empty) {
            // Created after the transition state so the measure policy and the overlay slot share
            // that same state object.
            rememberedSlotPolicy = SlotTransitionMeasurePolicy(transitionState)
            composer.updateRememberedValue(rememberedSlotPolicy)
          }
          val slotPolicy = rememberedSlotPolicy as MultiContentMeasurePolicy
          val layoutContent = combineAsVirtualLayouts(contents) as ComposableLambda
          var rememberedMeasurePolicy = composer.rememberedValue()
          if (rememberedMeasurePolicy === empty) {
            rememberedMeasurePolicy = createMeasurePolicy(slotPolicy)
            composer.updateRememberedValue(rememberedMeasurePolicy)
          }
          val measurePolicy = rememberedMeasurePolicy as MeasurePolicy
          val keyHash = composer.compoundKeyHash
          val localMap = composer.currentCompositionLocalMap
          val materialized = composer.materialize(layoutModifier)
          val factory = ComposeUiNode.Constructor
          if (composer.applier !is Applier<*>) {
            invalidApplier()
          }
          // Emits the layout node and applies its policy, locals, key hash and modifier.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash)
            composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
          }
          Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
          layoutContent.invoke(composer, 0)
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }

      else -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) != 2 || !composer.skipping) {
          // Any kind other than 0, 1 and 2 lands here, so secondary must be an OverlayController
          // and argument an OverlayScope.
          val controller = secondary as OverlayController
          val action = OverlayModifierAction(controller, 5)
          val element = OverlayModifierElement(action)
          val scope = argument as OverlayScope
          val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
          val keyHash = composer.compoundKeyHash
          val localMap = composer.currentCompositionLocalMap
          val materialized = composer.materialize(element)
          val factory = ComposeUiNode.Constructor
          if (composer.applier !is Applier<*>) {
            invalidApplier()
          }
          // Emits the box node and applies its policy, locals, key hash and modifier.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash)
            composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
          }
          Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
          // content is called with the scope as its receiver argument and 6 as its changed flags,
          // inside the box node.
          content.invoke(scope, composer, 6)
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
    }
  }
}
