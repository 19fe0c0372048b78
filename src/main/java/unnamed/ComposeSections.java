/*
 * Two composable screens built directly on the Compose runtime node API. RetryContent lays out a
 * column with a header, whose action wraps onEvent, above a lazy list built from state and onEvent
 * and kept clear of the navigation-bar inset. ErrorContent lays out a row holding an icon and a
 * weighted column, and that column holds the error message in a box. Both follow the same cycle:
 * use the change bits to run or skip; emit or reuse each layout node and set its measure policy,
 * locals, key hash and modifier; then register a restart lambda so the group can rerun on its own.
 */
package unnamed;

import java.util.WeakHashMap;
import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;

public abstract class ComposeSections {

    public static final void RetryContent(final ListState state, final Function1 onEvent, Composer taskHost, final int i) {
        Composer startRestartGroup = taskHost.startRestartGroup(546033682);
        // i2 packs bits per parameter on top of the caller's bits in i. For state, 4 means changed
        // and 2 unchanged. For onEvent, 32 means changed and 16 unchanged. Both are compared by
        // instance.
        int i2 = (startRestartGroup.changedInstance(state) ? 4 : 2) | i | (startRestartGroup.changedInstance(onEvent) ? 32 : 16);
        // Mask 19 keeps the lowest bit and the two unchanged bits, and 18 means both parameters
        // are unchanged. For example, state and onEvent the same with i = 0 give 2|16 = 18, so the
        // body is skipped if the composer allows it. A new state gives 4|16 = 20, and 20 & 19 =
        // 16, so the body runs.
        if ((i2 & 19) != 18 || !startRestartGroup.getSkipping()) {
            startRestartGroup.startReplaceGroup(752363235);
            // Density converts the theme's navigation-bar bottom inset into Dp, and the replace
            // group keeps this lookup in its own slot range.
            ScreenDensity density = (ScreenDensity) startRestartGroup.consume(CompositionLocalKeys.density);
            WeakHashMap insetsCache = InsetsHolder.cache;
            // the list keeps clear of the bottom inset
            PaddingSpec contentPadding = MatrixMath.paddingValues(0.0F, 0.0F, 0.0F, density.toDp(ComposeResources.theme(startRestartGroup).insets.navigationBars().bottom), 7);
            startRestartGroup.endReplaceGroup();
            // Column measure policy with AlignmentCompanion.Start alignment and verticalTop
            // arrangement.
            ColumnLayoutPolicy policy = RememberedSpecHolder.rememberSpec(AlignmentCompanion.Start, AlignmentConstants.verticalTop, startRestartGroup, 0);
            // The key hash, the current locals and the materialized modifier are gathered before
            // the node starts, because the setters below write them into it.
            int hashCode = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier materialize = ComposedModifierKt.materializeModifier(startRestartGroup, modifierCompanion);
            NodeOwner.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // Without an applier no node can be emitted, so composition stops here by throwing.
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition the node is created with the ComposeUiNode constructor. On
            // recomposition the existing node is reused, and the setters below rewrite its
            // properties.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(function0);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUpdater.set(startRestartGroup, policy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(startRestartGroup, currentCompositionLocalScope, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(startRestartGroup, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(startRestartGroup, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(startRestartGroup, materialize, ComposeNodeOps.SetModifier);
            String title = ComposeResources.stringResource(2132019693, startRestartGroup);
            int onEventBits = i2 & 0x70;
            boolean onEventChanged = onEventBits == 32;
            // The header action wraps onEvent and is cached in the slot table. It is rebuilt only
            // when onEvent's bits read changed (32), or on first composition, when the slot still
            // holds the empty marker.
            Object headerAction = startRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (onEventChanged || headerAction == empty) {
                headerAction = new FunctionWrapper(onEvent, (byte) 14);
                startRestartGroup.updateRememberedValue(headerAction);
            }
            HeaderComposables.Header(title, (Function0) headerAction, startRestartGroup, 0);
            // The same bottom-inset padding feeds both the list modifier and the list's content
            // padding.
            Modifier listModifier = MatrixMath.padding(modifierCompanion, contentPadding);
            // The list content captures both arguments, so it is rebuilt when either has changed.
            // State counts as changed if its bits equal 4 or a fresh instance check says so;
            // onEvent counts as changed if its bits equal 32.
            boolean contentChanged = ((i2 & 0xe) == 4 || startRestartGroup.changedInstance(state)) | (onEventBits == 32);
            Object listContent = startRestartGroup.rememberedValue();
            if (contentChanged || listContent == empty) {
                listContent = new ListContentLambda(state, onEvent, (byte) 15);
                startRestartGroup.updateRememberedValue(listContent);
            }
            LazyListComposables.lazyColumn(listModifier, null, contentPadding, null, null, null, false, null, (Function1) listContent, startRestartGroup, 0, 506);
            // Closes the column node opened above, after the header and the list have been emitted
            // into it.
            startRestartGroup.endNode();
        } else {
            // Nothing changed and skipping is allowed, so the nodes emitted last time stay as they
            // are.
            startRestartGroup.skipToGroupEnd();
        }
        // A null scope needs no restart hook. Otherwise the lambda captures state, onEvent and i
        // so the runtime can rerun RetryContent alone when it is invalidated.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(state, onEvent, i, (byte) 24));
        }
    }

    public static final void ErrorContent(final ErrorState state, final Modifier modifier, Composer taskHost, final int i) {
        Composer startRestartGroup = taskHost.startRestartGroup(-492071565);
        // The applier is read once, then checked before each of the three nodes is emitted.
        Applier<?> applier = startRestartGroup.getApplier();
        // Same bit scheme and mask 19 as in RetryContent. Here state and modifier are compared
        // with changed rather than by instance.
        int i2 = (startRestartGroup.changed(state) ? 4 : 2) | i | (startRestartGroup.changed(modifier) ? 32 : 16);
        if ((i2 & 19) != 18 || !startRestartGroup.getSkipping()) {
            // The row starts from the caller's modifier, padded, and is sized to its minimum
            // intrinsic width.
            Modifier width = ComposeSurface.width(MatrixMath.padding(modifier, 16.0F, 0.0F, 2), IntrinsicSizeMode.Min);
            // Row measure policy: children are spaced 8 dp apart and aligned with
            // AlignmentConstants.horizontalCenter.
            RowLayoutPolicy rowPolicy = StyleCache.rememberStyle(new SpacedArrangement(8.0F, false, null), AlignmentConstants.horizontalCenter, startRestartGroup, 54);
            int hashCode = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(startRestartGroup, width);
            NodeOwner.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(function0);
            } else {
                startRestartGroup.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(startRestartGroup, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setResolvedCompositionLocals = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(startRestartGroup, currentCompositionLocalScope, setResolvedCompositionLocals);
            Integer integer = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(startRestartGroup, integer, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> reuseCheck = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(startRestartGroup, reuseCheck);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(startRestartGroup, materialize, setModifier);
            // First row child: a painter-resource icon tinted with ColorTokens.iconTint.
            IconResolver.Icon(PainterResources.painterResource(2131231478, startRestartGroup, 0), null, null, ColorTokens.iconTint, startRestartGroup, 3128, 4);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Second row child: a column that fills the row's height and takes the remaining width
            // through weight 1 with fill. It repeats the same emit sequence with its own key hash,
            // locals and modifier.
            Modifier weight = StringConcat.weight(1.0f, SizeKt.fillMaxHeight(modifierCompanion, 1.0F), true);
            ColumnLayoutPolicy policy = RememberedSpecHolder.rememberSpec(AlignmentCompanion.Start, AlignmentConstants.verticalTop, startRestartGroup, 0);
            int hashCode1 = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope1 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize1 = ComposedModifierKt.materializeModifier(startRestartGroup, weight);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(function0);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUpdater.set(startRestartGroup, policy, setMeasurePolicy);
            ComposeUpdater.set(startRestartGroup, currentCompositionLocalScope1, setResolvedCompositionLocals);
            ComposeUpdater.set(startRestartGroup, hashCode1, setCompositeKeyHash);
            ComposeUpdater.reconcile(startRestartGroup, reuseCheck);
            ComposeUpdater.set(startRestartGroup, materialize1, setModifier);
            // Inside the column, a box that is also weighted 1 and padded, aligning its content to
            // centerStart.
            Modifier then = StringConcat.weight(1.0f, MatrixMath.padding(modifierCompanion, 0.0f, 16.0F, 1), true);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.centerStart, false);
            int hashCode2 = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(startRestartGroup, then);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(function0);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUpdater.set(startRestartGroup, measurePolicy, setMeasurePolicy);
            ComposeUpdater.set(startRestartGroup, currentCompositionLocalScope2, setResolvedCompositionLocals);
            ComposeUpdater.set(startRestartGroup, hashCode2, setCompositeKeyHash);
            ComposeUpdater.reconcile(startRestartGroup, reuseCheck);
            ComposeUpdater.set(startRestartGroup, materialize2, setModifier);
            // The message text from state is the box's only child and uses the base text style.
            TextComposables.Text(state.message, null, 0L, null, 0L, null, 0L, TextAligns.of(5), 0L, 0, false, 0, 0, TextDefaults.styles.base, startRestartGroup, 0, 0, 130046);
            // Closes the box, so the Spacer that follows becomes the column's second child.
            startRestartGroup.endNode();
            ActivityViewBase.Spacer(null, 0.0f, 0L, startRestartGroup, 0, 7);
            // Closes the column and then the row, the reverse of the order they were opened;
            // without both calls, later siblings would nest in the wrong node.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // Registers a lambda holding state, modifier and i so ErrorContent can rerun alone when
        // the scope is invalidated.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(state, modifier, i, (byte) 25));
        }
    }
}
