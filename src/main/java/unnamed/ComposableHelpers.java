/*
 * Two composables that follow the Compose restart-group protocol. Each opens a restart group and
 * builds a dirty mask from the parameters that changed. It then either runs its body or skips to
 * the group end, and registers a lambda that calls it again with the same arguments when its scope
 * is invalidated. hikeCardSection provides a remembered value through a composition local and
 * renders the card content lambda inside it. iconValueRow emits one layout node by hand and places
 * an icon, a spacer and a unit label in it, colored from the dark or light scheme.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposablesKt;

public abstract class ComposableHelpers {
    public static final void hikeCardSection(final HikeCardDefaults hikeCardDefaults, final Function0 onClick, final Modifier modifier, Composer composer, final int changed) {
        Composer session = composer.startRestartGroup(762492896);
        // Each parameter reports 4 in its bit slot when changed and 2 when unchanged, merged with
        // the bits the caller passed in.
        int dirty = (session.changed(hikeCardDefaults) ? 4 : 2) | changed;
        // onClick is compared only when the caller's bits for its slot are zero, meaning its state
        // is not already known.
        if ((changed & 0x30) == 0) {
            dirty |= session.changedInstance(onClick) ? 32 : 16;
        }
        // The body is skipped only when the masked bits say every tracked parameter is unchanged
        // and the composer allows skipping; otherwise it recomposes.
        if ((((dirty & 147) != 146 || !session.getSkipping()))) {
            CardState state = hikeCardDefaults.state;
            Commons.provide(UiLocals.contentLocal.provides(StateFactories.rememberValue(0, session)), FragmentViewModelFactories.composableLambda(1233107744, true, new ComposeLambdaWrapper(modifier, onClick, state, hikeCardDefaults, (byte) 3), session), session, 56);
        } else {
            session.skipToGroupEnd();
        }
        ScopeUpdateScope scope = session.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the caller's original changed bits, not dirty, so the next
            // run checks the parameters again.
            scope.updateScope(new ComposeLambdaWrapper2(hikeCardDefaults, onClick, modifier, changed, (byte) 0));
        }
    }

    public static final void iconValueRow(final int iconRes, final int changed, Composer composer, final FormattedValue unitConfig) {
        Composer session = composer.startRestartGroup(1774260259);
        int dirty = (session.changed(iconRes) ? 4 : 2) | changed | (session.changed(unitConfig) ? 32 : 16);
        if ((((dirty & 19) != 18 || !session.getSkipping()))) {
            MeasureRule rowRule = StyleCache.rowMeasureRule(ArrangementDefaults.start, Alignments.centerVertically, session, 48);
            int keyHash = session.getCompoundKeyHash();
            CompositionLocalMap locals = session.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier materialized = ModifierMaterializer.materialize(session, emptyModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Creating a node needs an applier, so invalidApplier is called before any node is
            // started.
            if (session.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            session.startNode();
            // A new node is created on first composition; later recompositions reuse the existing
            // node.
            if (session.getInserting()) {
                session.createNode(factory);
            } else {
                session.useNode();
            }
            // Node properties are set after startNode and before the children, which are all
            // emitted before endNode.
            ComposeUpdater.set(session, rowRule, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(session, locals, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(session, keyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(session, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(session, materialized, ComposeNodeOps.SetModifier);

            // The icon is sized 13 and followed by a spacer 3 wide.
            Modifier sizeModifier = LayoutSizes.size(emptyModifier, 13.0F);
            // dirty & 14 passes only iconRes's change bits to the painter lookup.
            IconComposables.icon(IconResolver.painter(iconRes, session, dirty & 14), null, sizeModifier, (ThemeChecks.isDark(session) ? ColorSchemes.DARK : ColorSchemes.LIGHT).iconTint, session, 440, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(emptyModifier, 3.0F), session, 0);
            StyledText label = SectionHeaderComposables.buildUnitLabel(unitConfig, 0.6F);
            TextStyleSpec labelStyle = TypographyBundles.compact.label;
            TextComposables.text(label, null, (ThemeChecks.isDark(session) ? ColorSchemes.DARK : ColorSchemes.LIGHT).textColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, null, null, labelStyle, session, 0, 24576, 245754);
            session.endNode();
        } else {
            session.skipToGroupEnd();
        }
        ScopeUpdateScope scope = session.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedRestartLambda(iconRes, unitConfig, changed, (byte) 2));
        }
    }
}
