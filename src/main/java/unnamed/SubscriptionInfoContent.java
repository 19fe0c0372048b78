/*
 * Draws a full-screen subscription info page in Compose's lowered form: a column padded by 16 that
 * holds a heading, body text and a button that runs onClick, with weighted spacers above and
 * below. The restart group lets Compose skip the whole body when onClick is unchanged. The restart
 * scope reruns Content with the same arguments when recomposition is needed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class SubscriptionInfoContent {
    public static final void Content(Function0 onClick, Composer taskHost, int changed) {
        Composer composer = taskHost.startRestartGroup(-1011097708);
        int dirty;
        // When the caller left onClick's state bits unset, they are filled by comparing onClick
        // with the last composition: 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when onClick is reported unchanged without the force bit and
        // the composer allows skipping. For example, changed 0 with the same onClick gives dirty 2
        // and a skip.
        if(((dirty & 3) != 2 || !composer.getSkipping())) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier modifier1 = SizeKt.fillMaxSize(modifier, 1.0f);
            KeyDefinition localSpacing = SpacingTheme.localSpacing;
            composer.consume(localSpacing);
            Modifier modifier2 = MatrixMath.padding(modifier1, 16.0f);
            MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(AlignmentCompanion.top, AlignmentConstants.start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A missing applier stops the call here, before any node is started.
            if(composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            // On first composition the layout node is created from factory; on recomposition the
            // existing node is reused and only updated.
            if(composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            // The column's measure policy, composition locals, key hash and materialized modifier
            // are written into that node before its children are emitted.
            ComposeUpdater.set(composer, columnPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, modifier3, ComposeNodeOps.SetModifier);
            // Weights 1 here and 2 at the bottom split the leftover height 1:2, so 300 of spare
            // height puts 100 above the heading and 200 below the button.
            androidx.compose.foundation.layout.SpacerKt.Spacer(ColumnScopeHelper.weight(modifier, 1.0f), composer, 0);
            String s = StringResources_androidKt.stringResource(2132019143, composer, 0);
            Modifier modifier4 = SizeKt.fillMaxWidth(modifier, 1.0f);
            composer.consume(localSpacing);
            Modifier modifier5 = MatrixMath.padding(modifier4, 0.0f, 0.0f, 0.0f, 8.0f, 7);
            TextDefaults styles = TextDefaults.styles;
            TextStyle heading = styles.heading;
            TextComposables.text(s, modifier5, 0L, null, 0L, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, heading, composer, 0, 0, 130044);
            composer.consume(localSpacing);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(modifier, 24.0f), composer, 0);
            String s1 = StringResources_androidKt.stringResource(2132019142, composer, 0);
            Modifier modifier6 = SizeKt.fillMaxWidth(modifier, 1.0f);
            TextStyle body = styles.body;
            TextComposables.text(s1, modifier6, 0L, null, 0L, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, body, composer, 48, 0, 130044);
            composer.consume(localSpacing);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(modifier, 48.0f), composer, 0);
            // dirty & 0xe passes on only onClick's bits, which lets the button skip when the click
            // handler is unchanged.
            ButtonComposables.button(onClick, null, false, Palette.rounded(8.0f), null, null, DurationConverter.buttonContent, composer, 0x30000000 | dirty & 0xe, 502);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ColumnScopeHelper.weight(modifier, 2.0f), composer, 0);
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when the body cannot be recomposed on its own; otherwise
        // ContentRestarter keeps onClick and the original changed value for the rerun.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if(restartScope != null) {
            restartScope.updateScope(new ContentRestarter(onClick, changed, ((byte)0)));
        }
    }
}
