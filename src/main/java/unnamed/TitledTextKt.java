/*
 * Composable that lays out an icon, a title and a subtitle in one column, using the usual Compose
 * restart-group protocol. It first folds the changed flags for each parameter into a dirty mask.
 * It skips the whole body when every parameter is known to be unchanged and the composer allows
 * skipping. Otherwise it emits the column node and its children, and finally registers a
 * TitledTextLambda that calls back in with the same arguments on recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;

public abstract class TitledTextKt {
    /**
     * Shows the image at 80 dp, then the title, then the subtitle in a horizontally centered
     * column. All three use one color taken from the dark or light scheme. Bit 8 of defaults means
     * the modifier was omitted, and Modifier.Companion is used in its place.
     */
    public static final void TitledText(int image, String title, String subtitle, Modifier modifier, Composer composer, int changed, int defaults) {
        title.getClass();
        subtitle.getClass();
        Composer startRestartGroup = composer.startRestartGroup(921905064);
        // Each parameter takes three bits of dirty, starting at bit 1: the image at 2 or 4, the
        // title at 16 or 32, and the subtitle at 128 or 256. The lower value means same and the
        // higher means changed, and the caller's own changed bits are merged in.
        int dirty = (startRestartGroup.changed(image) ? 4 : 2) | changed | (startRestartGroup.changed(title) ? 32 : 16) | (startRestartGroup.changed(subtitle) ? 256 : 128);
        int modifierDefaulted = defaults & 8;
        Modifier modifier2;
        if (modifierDefaulted != 0) {
            // A defaulted modifier is marked static (3072). Its low bit 1024 then counts as
            // unchanged in the skip check below.
            dirty |= 3072;
            modifier2 = modifier;
        } else if ((changed & 3072) == 0) {
            modifier2 = modifier;
            // This path is used only when the caller gave no information about the modifier, so
            // the composer compares it with the last value.
            dirty |= startRestartGroup.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // 1171 selects bit 0 (forced recomposition) plus the low bit of each parameter's group,
        // and 1170 means all four are unchanged without forcing. For example, dirty = 2 | 16 | 128
        // | 1024 = 1170 skips when getSkipping is true, but any changed parameter breaks the
        // match.
        if ((dirty & 1171) != 1170 || !startRestartGroup.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefaulted != 0) {
                modifier2 = companion;
            }
            long color = (DarkThemeKt.isSystemInDarkTheme(startRestartGroup, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).secondary;
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(AlignmentCompanion.center, horizontalAlignment, startRestartGroup, 54);
            int compositeKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Nodes cannot be emitted without an applier, so invalidApplier is called and the null
            // throw ends composition.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // While inserting, a new layout node is created from the factory; otherwise the
            // existing node at this position is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            // The measure policy, composition locals and key hash are applied to the node before
            // the modifier, with a reconcile step between them.
            ComposeUpdater.set(startRestartGroup, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(startRestartGroup, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(startRestartGroup, compositeKeyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(startRestartGroup, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(startRestartGroup, materializedModifier, ComposeNodeOps.SetModifier);
            // dirty & 14 passes the image's change bits to painterResource. The icon is a fixed 80
            // dp square with no content description.
            IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(image, startRestartGroup, dirty & 14), null, LayoutSizes.size(companion, 80.0F), color, startRestartGroup, 440, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 16.0F), startRestartGroup, 0);
            // The title and subtitle roles are assumed: the shrunk typography fields (q, i) name no style.
            TextDefaults typography = TextDefaults.styles;
            // (dirty >> 3) & 14 shifts the title's change bits into the first-parameter position
            // expected by the text call. The subtitle call below uses >> 6 in the same way.
            TextComposables.text(title, null, color, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.title, startRestartGroup, (dirty >> 3) & 14, 0, 131066);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 16.0F), startRestartGroup, 0);
            TextStyle subtitleStyle = typography.subtitle;
            TextComposables.text(subtitle, null, color, null, 0L, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, subtitleStyle, startRestartGroup, (dirty >> 6) & 14, 0, 130042);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // The restart scope is null when nothing read during composition can trigger a
        // recomposition. When it is set, it reruns this function with the resolved modifier and
        // the original defaults.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TitledTextLambda(image, title, subtitle, modifier2, changed, defaults));
        }
    }
}
