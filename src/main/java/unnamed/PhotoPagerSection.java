/*
 * Composable that shows the photos in list as a pager 96 units tall. When there is more than one
 * photo, it adds a PagerIndicator inside a layout node spaced by 8. The page count reaches the
 * pager state through a remembered function over list. The restart scope calls PhotoPager again
 * with the same list and flags.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;

public abstract class PhotoPagerSection {
    public static final void PhotoPager(int i, Composer composer, Modifier modifier, List list) {
        Composer composerImpl = composer.startRestartGroup(-2070493468);
        // Combines the caller's flags with whether list changed since the last composition. The
        // skip test and the remember check below both read this value.
        int $changed = i | 6 | (composerImpl.changed(list) ? 32 : 16);
        Modifier resultModifier;
        if (($changed & 19) != 18 || !composerImpl.getSkipping()) {
            boolean listChanged = ($changed & 112) == 32;
            Object it = composerImpl.rememberedValue();
            // The page-count function is rebuilt only when list changes or on first composition.
            // Otherwise the remembered instance is reused.
            if (listChanged || it == Composer.Companion.getEmpty()) {
                it = new PageCountFunction(list, (byte) 2);
                composerImpl.updateRememberedValue(it);
            }
            // The pager state is created with an initial page of 0 and reads its page count
            // through the remembered function.
            x4d pagerState = z4d.b(0, (Function0) it, composerImpl, 0, 3);
            MeasurePolicy verticalArrangement = RememberedSpecHolder.rememberSpec(new SpacedArrangement(8.0f, false, null), AlignmentConstants.verticalCenter, composerImpl, 54);
            int currentCompositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A layout node cannot be emitted without an applier, so composition fails here
            // instead.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A new node is created when inserting. During recomposition the existing node is
            // reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written onto the
            // node before its children are emitted.
            ComposeUpdater.set(composerImpl, verticalArrangement, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImpl, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImpl, currentCompositeKeyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImpl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImpl, materializedModifier, ComposeNodeOps.SetModifier);
            // The pager gets a fixed height of 96. The remembered lambda builds each page's
            // content from list.
            Modifier pagerModifier = LayoutSizes.height(companion, 96.0f);
            g4d.a(0.0f, 0, 48, 16380, null, FragmentViewModelFactories.rememberComposableLambda(1281947661, true, new PhotoPageContent(list, (byte) 7), composerImpl), composerImpl, pagerModifier, null, null, null, null, pagerState, null, null, false);
            // Both branches open a replace group with its own key, so the group structure stays
            // consistent when the list size crosses 1. A single photo or an empty list shows no
            // indicator.
            if (list.size() > 1) {
                composerImpl.startReplaceGroup(-349850938);
                PagerIndicatorKt.PagerIndicator(pagerState.k(), list.size(), null, composerImpl, 0, 4);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-349714476);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns null when there is nothing to restart, so the update is
        // registered only when a scope exists.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PhotoPagerUpdate(resultModifier, list, i));
        }
    }
}
