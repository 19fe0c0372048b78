/*
 * Acts as a composable body in one of two modes chosen by kind. Kind 0, from the three-argument
 * constructor, emits a full-width column layout node holding a header row followed by the captured
 * content. Kind 1, from the four-argument constructor, calls LabeledContent.render again with the
 * same label, click handler and content, which restarts that composable group. Each invoke reads
 * only the three captured values and the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeContentLambda6 implements Function2 {
   public final byte kind;
   public final String labelText;
   public final Function0 onClick;
   public final ComposableLambda content;

   public ComposeContentLambda6(String labelText, Function0 onClick, ComposableLambda content) {
      this.kind = 0;
      this.labelText = labelText;
      this.onClick = onClick;
      this.content = content;
   }

   public ComposeContentLambda6(String labelText, Function0 onClick, ComposableLambda content, int changed) {
      this.kind = 1;
      this.labelText = labelText;
      this.onClick = onClick;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      ComposableLambda content = this.content;
      Function0 onClick = this.onClick;
      String labelText = this.labelText;
      Composer composer = (Composer)composerArg;
      Integer changed = (Integer)changedArg;
      switch(kind) {
      case 0: {
         int flags = changed;
         // Flags whose low two bits equal 2 mean no inputs changed. The node is rebuilt unless the
         // composer also reports skipping, in which case the whole group is skipped; for example,
         // flags 2 with skipping on goes to skipToGroupEnd.
         if ((flags & 3) != 2 || !composer.getSkipping()) {
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            LayoutPolicy policy = MeasurePolicyFactory.column(AlignmentCompanion.defaultArrangement, AlignmentConstants.verticalTop, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            UiNodes.COMPANION.getClass();
            Function0<ComposeUiNode> factory = ComposeNodeOps.Constructor;
            if (composer.getApplier() == null) {
               ComposerException.throwInvalidApplier();
               throw null;
            }

            // startReusableNode must come before insertNode or useNode. Every node attribute is
            // set before the header and content render, so the children compose inside an already
            // configured node, and endNode closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.insertNode(factory);
            } else {
               composer.useNode();
            }

            ComposeUpdater.set(composer, policy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, Integer.valueOf(hashCode), ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
            HeaderRow.render(labelText, onClick, composer, 0);
            content.invoke(composer, Integer.valueOf(0));
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default:
         changed.getClass();
         // The incoming changed value is only null-checked. The flags actually passed come from
         // RecomposeFlags.updateChangedFlags applied to the fixed value 385.
         LabeledContent.render(labelText, onClick, content, composer, RecomposeFlags.updateChangedFlags(385));
         return Unit.INSTANCE;
      }
   }
}
