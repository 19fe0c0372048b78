/*
 * Packs several composable lambdas into one Function2, chosen by kind, with six untyped slots plus
 * flag and index as captured arguments. invoke(composer, changed) casts the slots to the types its
 * branch needs: kind 0 emits a layout node measured by an mi3 and then calls gs1 content
 * functions, kind 1 forwards everything to t5b.b, and every other kind forwards to lah.g. The
 * first constructor fixes kind to 1; the second takes any kind with plain objects, so its caller
 * must pass types matching that branch's casts or invoke fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambda;

public final class DispatchLambda4 implements Function2 {
    /**
     * Read only in invoke: 0 and 1 select their own branches, and any other value takes the
     * default branch.
     */
    public final byte kind;
    public final boolean flag;
    /**
     * Kind 0 passes it to mi3; the other kinds OR it with 1 and pass it through pk5.L as the
     * callee's changed flags.
     */
    public final int index;
    /**
     * The six slots change meaning per kind; the casts at the top of each branch are the only
     * record of their types.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind-1 form: each argument goes to the slot the kind-1 branch casts it from.
     */
    public DispatchLambda4(Function2 first, Function0 second, Modifier third, Function2 fourth, boolean flag, h5b fifth, c2d sixth, int index) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.fifth = fifth;
        this.sixth = sixth;
        this.index = index;
    }

    public DispatchLambda4(Object first, Object second, boolean flag, Object third, Object fourth, Object fifth, Object sixth, int index, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        int index = this.index;
        boolean flag = this.flag;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0 -> {
                lfi tabHolder = (lfi) first;
                gp9 gp = (gp9) second;
                Function1 function1 = (Function1) third;
                pgi pgi1 = (pgi) fourth;
                gmc indexLookup = (gmc) fifth;
                zg4 cameraParams = (zg4) sixth;
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                int $dirty = changed;
                // The body runs only when composer.p accepts the low two bits of changed.
                // Otherwise composer.skipToGroupEnd() is called and nothing else happens.
                if (($dirty & 3) != 2 || !composer.getSkipping()) {
                    // Built fresh on every run that reaches the body, from five slots plus index.
                    mi3 measurePolicy = new mi3(gp, function1, pgi1, indexLookup, cameraParams, index);
                    // Hash, composition locals and the modifier from zvn.y are read before the
                    // node starts, so the updater calls below can write them into it.
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierx = zvn.y(composer, Modifier.Companion);

                    Function0<ComposeUiNode> block = ComposeUiNode.Companion.getConstructor();
                    // A null composer.getApplier() throws here, before anything is emitted for this node.
                    if (composer.getApplier() == null) {
                        z8n.t();
                        throw null;
                    }
                    // The five j9g calls must stay between A() and r(). composer.getInserting() only decides
                    // whether C(block) or o() runs first.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(block);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(composer, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(composer, compositeKeyHash, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, modifierx, ComposeNodeOps.SetModifier);
                    composer.endNode();
                    // Example: gp.a() is Cursor, gp.c() is non-null with b() true and flag is
                    // true, so gs1.e gets true and gs1.f also runs; with flag false, e gets false
                    // and f is skipped.
                    boolean shouldUseSelectionToolbar = gp.a() != ty7.None && gp.c() != null && gp.c().b() && flag;
                    gs1.e(tabHolder, shouldUseSelectionToolbar, composer, 0);
                    if (gp.a() == ty7.Cursor && flag) {
                        composer.startReplaceGroup(-714666198);
                        gs1.f(tabHolder, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // The empty group under its own key keeps the two outcomes in distinct
                        // groups of the composition.
                        composer.startReplaceGroup(-714589318);

                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                Function2 drawPaths = (Function2) first;
                Function0 onScaleChange = (Function0) second;
                Modifier modifier = (Modifier) third;
                Function2 extraContent = (Function2) fourth;
                h5b colorScheme = (h5b) fifth;
                c2d state = (c2d) sixth;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // Example: index 6 gives 1 | 6 = 7 before pk5.L, so the low bit is always set
                // here.
                int $changed = pk5.L(1 | index);
                t5b.b(drawPaths, onScaleChange, modifier, extraContent, flag, colorScheme, state, composer, $changed);
                return Unit.INSTANCE;
            }
            default -> {
                oah lazyListState = (oah) first;
                Modifier modifier = (Modifier) second;
                l9h contentPadding = (l9h) third;
                mhb state = (mhb) fourth;
                ComposableLambda extraPage1Content = (ComposableLambda) fifth;
                ComposableLambda onProceed = (ComposableLambda) sixth;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int $changed = pk5.L(index | 1);
                // flag goes third here, right after modifier, whereas t5b.b takes it fifth.
                lah.g(lazyListState, modifier, flag, contentPadding, state, extraPage1Content, onProceed, composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
