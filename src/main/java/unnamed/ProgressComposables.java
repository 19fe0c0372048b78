/*
 * Two composables that follow the manual restart-group pattern. Each starts a group, builds
 * changed flags from the caller's flags plus its own check of the input, and draws or skips. Each
 * then registers a restart action that calls it again with the same arguments. itemListCard draws
 * a bordered, rounded, width-capped card whose content comes from a LabeledItemSource built on the
 * list. batteryRow emits a row node by hand and fills it with a level-coloured icon, the sensor
 * name and the level as a percentage.
 */
package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.draw.ClipKt;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.ui.ComposedModifierKt;

public abstract class ProgressComposables {
    public static final void itemListCard(final int n, final Composer taskHost, final Modifier modifier2, final List list) {
        final Composer host = taskHost.startRestartGroup(-1030061154);
        // The list contributes 4 if its instance changed and 2 if not. Skipping needs flags & 0x13
        // to equal 18. For example, caller flags 16 with an unchanged list give 18, which may
        // skip; with a changed list they give 20, and 20 & 0x13 is 16, so the card is redrawn.
        final int flags = (host.changedInstance(list) ? 4 : 2) | n;
        if ((flags & 0x13) != 18 || !host.getSkipping()) {
            // The width is limited to at most 340. The same rounded shape of radius 12 is used for
            // the clip and for the 1.0 border, so the outline follows the clipped corners. The
            // outline and surface colours follow the system dark or light setting.
            SurfaceContainer.render(BorderModifiers.border(ClipKt.clip(LayoutSizes.widthIn(modifier2, 0.0f, 340.0f, 1), CornerShapes.rounded(12.0f)), 1.0f,
                    (DarkThemeKt.isSystemInDarkTheme(host, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).outline, CornerShapes.rounded(12.0f)), null, (DarkThemeKt.isSystemInDarkTheme(host, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).surface, 0L, 0.0f, 8.0f,
                    null, FragmentViewModelFactories.composableLambda(1357559481, true, new LabeledItemSource(list), host), host, 12779520, 90);
        }
        else {
            host.skipToGroupEnd();
        }
        // A non-null scope gets a restart action that recomposes only this function, with the same
        // list, modifier and flags.
        final ScopeUpdateScope scope = host.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListRestartAction(list, modifier2, n));
        }
    }

    public static final void batteryRow(final SensorBattery sensorBattery, final Composer taskHost, final int n) {
        final Composer host = taskHost.startRestartGroup(-692406682);
        // An unchanged battery gives 2 and a changed one gives 4. For example, caller flags 0 with
        // an unchanged battery make the low bits 2, which may skip; a changed battery gives 4, so
        // the low bits are 0 and the row is drawn.
        final int flags = n | (host.changed(sensorBattery) ? 4 : 2);
        if ((flags & 3) != 2 || !host.getSkipping()) {
            final RowMeasurePolicy measurePolicy = StyleCache.rowPolicy(new CardColors(8.0f, true, new AlignmentBias((byte)10)), Alignments.DEFAULT_VERTICAL, host, 54);
            final int hashCode = Long.hashCode(host.compoundKey);
            final CompositionLocalMap locals = host.getCurrentCompositionLocalMap();
            final Modifier.Companion companion = Modifier.Companion;
            final Modifier modifier = ComposedModifierKt.materializeModifier(host, companion);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Node emission cannot proceed without an applier, so this path ends by throwing.
            if (host.getApplier() == null) {
                ComposerException.invalidApplier();
                throw null;
            }
            // A new node is created only while inserting, otherwise the existing one is reused.
            // The setters below then push the measure policy, composition locals, key hash and
            // modifier. This node must stay balanced by the endNode call at the end of the branch.
            host.startNode();
            if (host.getInserting()) {
                host.createNode(factory);
            }
            else {
                host.useNode();
            }
            ComposeUpdater.set(host, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(host, locals, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(host, hashCode, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(host, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(host, modifier, ComposeNodeOps.SetModifier);
            final Modifier iconModifier = MatrixMath.padding(companion, 0.0f, 0.0f, 2.0f, 0.0f, 11);
            final IconPainter painter = IconResolver.painter(2131231130, host, 0);
            // icon colour depends on the battery level
            final int level = sensorBattery.level;
            long l;
            // Thresholds are checked from the top down: 50 and above is positive, 25 to 49 notice,
            // 11 to 24 caution, and 10 or below, including negatives, critical. For example, 30
            // uses notice. Each branch has its own replace group key, so a change of branch
            // replaces that group rather than reusing it.
            if (level >= 50) {
                host.startReplaceGroup(2031989289);
                l = (DarkThemeKt.isSystemInDarkTheme(host, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).positive;
                host.endReplaceGroup();
            }
            else if (level >= 25) {
                host.startReplaceGroup(2031990986);
                l = (DarkThemeKt.isSystemInDarkTheme(host, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).notice;
                host.endReplaceGroup();
            }
            else if (level >= 11) {
                host.startReplaceGroup(2031992714);
                l = (DarkThemeKt.isSystemInDarkTheme(host, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).caution;
                host.endReplaceGroup();
            }
            else {
                host.startReplaceGroup(2031994151);
                l = (DarkThemeKt.isSystemInDarkTheme(host, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).critical;
                host.endReplaceGroup();
            }
            IconComposables.icon(painter, null, iconModifier, l, host, 440, 0);
            // Giving the name a weight of 1.0 lets it take the remaining width, so the spacer and
            // the percentage stay at the row's end.
            final Weight weight = new Weight(1.0f, true);
            final String name = sensorBattery.name;
            final TextDefaults typography = TextDefaults.styles;
            TextDefaultsKt.text(name, weight, 0L, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, typography.body, host, 0, 24960, 110588);
            androidx.compose.foundation.layout.SpacerKt.Spacer(MatrixMath.padding(companion, 5.0f, 0.0f, 2), host, 0);
            // Shows the level with a "%" suffix in the secondary text colour.
            TextDefaultsKt.text(HashUtils.withSuffix(sensorBattery.level, "%"), null, (DarkThemeKt.isSystemInDarkTheme(host, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).secondaryText, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    typography.body, host, 0, 0, 131066);
            host.endNode();
        }
        else {
            host.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = host.endRestartGroup();
        if (scope != null) {
            // The restart action carries the battery, the caller's flags and selector 25.
            scope.updateScope(new ComposeLambdaAdapter(sensorBattery, n, (byte)25));
        }
    }
}
