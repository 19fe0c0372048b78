/*
 * Composable that lays out a scrollable layout node: a header row bound to whether all items are
 * selected, then one row per visible item, each with its own remembered click lambda. It follows
 * the Compose restart-group protocol: compare the parameters to build change flags, skip when
 * nothing changed, emit a layout node with its measure policy, locals and modifier, and register a
 * lambda that reruns it with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class SelectableListKt {
   public static final void SelectableList(ListItemsState state, Function0 onHeaderClick, Function1 onItemClick, Modifier modifier, Composer composer, int changed) {
      Composer impl = composer.startRestartGroup(-1517507907);
      // Each of the first three parameters adds a changed or unchanged bit: state 4 or 2,
      // onHeaderClick 32 or 16, onItemClick 256 or 128.
      int flags = changed | (impl.changed(state) ? 4 : 2) | (impl.changed(onHeaderClick) ? 32 : 16) | (impl.changed(onItemClick) ? 256 : 128);
      // Masked with 0x493, the flags equal 1170 only when those unchanged bits and the caller's
      // 0x400 bit are set and bit 1 is clear; for example, a changed state gives 4 instead of 2
      // and forces the body to run.
      if ((flags & 0x493) != 1170 || !impl.getSkipping()) {
         Modifier scrolled = ActivityViewBase.withScroll(modifier, ActivityViewBase.rememberScrollState(impl));
         MeasurePolicy policy = StyleCache.rememberStyle(new BorderStroke(8.0F, true, new AlignmentBias((byte) 10)), AlignmentConstants.horizontalStart, impl, 6);
         int hashCode = Long.hashCode(impl.contextKey);
         CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(impl, scrolled);
         EventListener3.DEFAULT.getClass();
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         // Without an applier the node cannot be emitted, so composition fails here.
         if (impl.getApplier() == null) {
            ComposerException.throwInvalidApplier();
            throw null;
         }
         impl.startNode();
         // A new node is created on first insertion; on recomposition the existing node is reused
         // and only updated.
         if (impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         ComposeUpdater.set(impl, policy, ComposeNodeOps.SetMeasurePolicy);
         ComposeUpdater.set(impl, locals, ComposeNodeOps.SetResolvedCompositionLocals);
         ComposeUpdater.set(impl, hashCode, ComposeNodeOps.SetCompositeKeyHash);
         ComposeUpdater.reconcile(impl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
         ComposeUpdater.set(impl, materialized, ComposeNodeOps.SetModifier);
         SurfaceRow.RenderSurface(state.isAllSelected(), onHeaderClick, StringResources_androidKt.stringResource(2132019552, impl, 0), null, GeometryUtils.headerContent, null, impl, flags & 0x70 | 0x6000, 40);
         impl.startReplaceGroup(1374783401);
         Iterable items = state.items;
         ArrayList list = new ArrayList<>();
         for (Object item : items) {
            // Only visible items get rows, and the filtering is redone on every composition.
            if (((TrackingState2) item).isVisible()) {
               list.add(item);
            }
         }

         for (TrackingState2 item : (ArrayList<TrackingState2>) list) {
            // The click lambda is rebuilt when the onItemClick flag reads changed, when the item
            // differs, or when nothing has been remembered yet.
            boolean invalid = (flags & 0x380) == 256 | impl.changed(item);
            Object remembered = impl.getNext();
            if (invalid || remembered == ComposerConstants.empty) {
               remembered = new ItemClickLambda(onItemClick, item, (byte) 1);
               impl.updateRemembered(remembered);
            }

            Function0 onClick = (Function0) remembered;
            String title = item.getTitle();
            // Two replace-group keys keep the resource-lookup branch and the plain-title branch in
            // separate slots.
            if (title == null) {
               impl.startReplaceGroup(1722675304);
               // When there is no title, the item's index serves as a string resource id.
               title = StringResources_androidKt.stringResource(item.getIndex(), impl, 0);
            } else {
               impl.startReplaceGroup(1722674870);
            }

            impl.endReplaceGroup();
            SurfaceRow.RenderSurface(true, onClick, title, null, ComposeLambda.composableLambda(1091395958, true, new ItemContentLambda(item, (byte) 1), impl), GeometryUtils.itemTrailingContent, impl, 221190, 8);
         }

         impl.endReplaceGroup();
         impl.endNode();
      } else {
         impl.skipToGroupEnd();
      }

      // A non-null scope means the group can be restarted; the wrapper reruns SelectableList with
      // the original arguments and changed value.
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeLambdaWrapper(state, onHeaderClick, onItemClick, modifier, changed, (byte) 21));
      }
   }
}
