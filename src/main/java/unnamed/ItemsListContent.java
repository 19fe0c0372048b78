/*
 * Compose lambda with two behaviours, picked by variant. The one-argument constructor sets variant
 * 1, which lays out a padded node holding a title and one ItemRow per item. The two-argument
 * constructor sets variant 0, which calls ItemsList again with the same items. Both variants cast
 * the first argument to the Composer, and only the layout variant reads the second argument as the
 * Integer changed flag. The layout path opens a reusable node, sets its measure policy, locals,
 * key hash and modifier, and then emits its children and closes the node.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ItemsListContent implements Function2 {
    /**
     * 0 re-invokes ItemsList and any other value runs the layout branch; the two constructors set
     * only 0 or 1.
     */
    public final byte variant;
    public final List items;

    public ItemsListContent(List items) {
        this.variant = 1;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer taskHost = (Composer) obj;
                // Passes the flag value 1 through updateChangedFlags, so ItemsList is called to
                // recompose with the same items rather than skip.
                ItemsListKt.ItemsList(this.items, taskHost, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer taskHost2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the changed flag decide whether the body runs; otherwise
                // skipToGroupEnd is called and nothing is emitted.
                if ((intValue & 3) != 2 || !taskHost2.getSkipping()) {
                    // Pads the column content by 12 and 10.
                    Modifier padded = MatrixMath.padding(Modifier.Companion, 12.0f, 10.0f);
                    // Children are spaced 8 apart by SpacedArrangement and aligned to verticalTop;
                    // 6 is the changed flag handed to rememberSpec.
                    MeasurePolicy measurePolicy = RememberedSpecHolder.rememberSpec(new SpacedArrangement(8.0f, true, new AlignmentBias((byte) 10)), AlignmentConstants.verticalTop, taskHost2, 6);
                    int compositeKeyHash = taskHost2.getCompoundKeyHash();
                    CompositionLocalMap localValues = taskHost2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(taskHost2, padded);
                    Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // No node can be built without an applier, so invalidApplier is called, and
                    // the throw null after it makes this path end.
                    if (taskHost2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // While inserting, a new node is created from the constructor; otherwise the
                    // node already in this slot is reused.
                    taskHost2.startReusableNode();
                    if (taskHost2.getInserting()) {
                        taskHost2.createNode(nodeConstructor);
                    } else {
                        taskHost2.useNode();
                    }
                    // The node's properties are set before any child is emitted: measure policy,
                    // composition locals, key hash, the deactivation check, then the modifier.
                    ComposeUpdater.set(taskHost2, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(taskHost2, localValues, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(taskHost2, compositeKeyHash, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(taskHost2, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(taskHost2, materializedModifier, ComposeNodeOps.SetModifier);
                    String str;
                    // Exactly one item picks the singular title, and zero or two or more pick the
                    // plural, so 3 items show the plural string.
                    if (this.items.size() == 1) {
                        taskHost2.startReplaceGroup(-811561744);
                        String stringResource = StringResources_androidKt.stringResource(R.string.multi_tour_delete_title_singular, taskHost2, 0);
                        taskHost2.endReplaceGroup();
                        str = stringResource;
                    } else {
                        taskHost2.startReplaceGroup(-811559374);
                        String stringResource2 = StringResources_androidKt.stringResource(R.string.multi_tour_delete_title_plural, taskHost2, 0);
                        taskHost2.endReplaceGroup();
                        str = stringResource2;
                    }
                    // Shows the chosen title in the title text style; apart from the string and
                    // the style, every argument is a zero, a null or false.
                    TextComposables.Text(str, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextDefaults.styles.title, taskHost2, 0, 0, 131070);
                    // Each title branch and the row loop get their own startReplaceGroup and
                    // endReplaceGroup pair, matched one to one.
                    taskHost2.startReplaceGroup(-811554161);
                    // Emits one ItemRow per item in list order; an empty list emits only the
                    // title.
                    Iterator it = this.items.iterator();
                    while (it.hasNext()) {
                        ProgressComposables.ItemRow((SensorBattery) it.next(), taskHost2, 0);
                    }
                    taskHost2.endReplaceGroup();
                    // Closes the node opened by startReusableNode, after all of its children.
                    taskHost2.endNode();
                } else {
                    // Skipping keeps the output this group produced earlier, unchanged.
                    taskHost2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument is not stored; it only selects variant 0.
     */
    public ItemsListContent(List items, int i) {
        this.variant = 0;
        this.items = items;
    }
}
