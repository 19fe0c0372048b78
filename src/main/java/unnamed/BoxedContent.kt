/*
 * Composes a column node around the caller's content, with 8 dp vertical padding and a height
 * equal to the content's maximum intrinsic height. The composer and change flags arrive as untyped
 * arguments. When skipping is allowed, the whole group is skipped. Otherwise the node is created
 * or reused, its measure policy, composition locals, key hash and modifier are set, and the
 * content runs before the node is closed.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/** Lays out [content] in a column built from [modifier] and [state]. */
class BoxedContent(val modifier: Modifier, val state: ContentState, val content: ComposableContent) :
  Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
      val composer = p1 as Composer
      val changed = (p2 as Number).toInt()
      // The low two bits of changed feed the skip check; when it declines, the else branch skips
      // the whole group without rebuilding the column.
      if ((changed and 3) != 2 || !composer.skipping) {
        // Padding sits outside the intrinsic height, so content with a maximum intrinsic height of
        // 50 dp gives 66 dp in total.
        val modFinal = StateModifiers.withState(
          modifier.padding(vertical = 8.0f.dp).height(IntrinsicSize.Max),
          state, true, true, null
        )
        val measureRule = ColumnPolicies.measureRule(Arrangements.vertical, Alignments.horizontal, composer, 0)
        val keyHash = composer.currentKeyHash()
        val locals = composer.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(composer, modFinal)
        val factory = ComposeNodeOps.Constructor
        if (composer.applier == null) {
          SharedUtils.invalidApplier()
          throw NullPointerException()
        }
        // Emit the column node, then its content.
        composer.startReusableNode()
        // The factory builds the node only on first insertion; otherwise the existing node is
        // reused and updated by the setters below.
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        ComposeUpdater.set(composer, measureRule, ComposeNodeOps.SetMeasurePolicy)
        ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals)
        val setKeyHash = ComposeNodeOps.SetCompositeKeyHash
        // The key hash is written on insertion, or when it differs from the remembered value.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
          KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier)
        content.invoke(ColumnContentScope.INSTANCE, composer, 6)
        composer.endNode()
      } else {
        composer.skipToGroupEnd()
      }
      return Unit
    }
}
