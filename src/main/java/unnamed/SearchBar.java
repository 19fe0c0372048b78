/*
 * Renders a clickable row showing a formatted coordinate under a label, with a trailing icon area
 * that copies that text. content works out which arguments changed and skips the body when none
 * did. Otherwise it remembers the formatted string and two click handlers, then emits three nodes:
 * a row, a column with two Text calls, and a weighted box with the icon. The row click calls
 * onClick; the box click hands the string to onCopy.
 */
package unnamed;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class SearchBar {

    public static final void content(GeoPoint2 point, CoordinateFormat format, Function0 onClick, Function1 onCopy, Modifier modifier, Composer composer, int changed, int defaults) {
        // Each getClass throws NullPointerException on a null required argument before composition
        // starts.
        point.getClass();
        format.getClass();
        onClick.getClass();
        onCopy.getClass();
        Composer composerImpl = composer.startRestartGroup(1714923383);
        Applier applier = composerImpl.getApplier();
        int dirty;
        // Each parameter owns three bits of the mask: point 1-3, format 4-6, onClick 7-9, onCopy
        // 10-12, modifier 13-15. If the caller left a group empty, the composer is asked; the low
        // bit of the group (2 for point) means unchanged, the next (4) changed. Bit 3 selects an
        // instance comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(point) : composerImpl.changedInstance(point)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Format is compared by ordinal.
            dirty |= composerImpl.changed(format.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onCopy) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults means modifier was omitted; 0x6000 sets both modifier bits, and
        // since the skip test masks only 0x2000, a defaulted modifier reads as unchanged.
        int modifierDefaulted = defaults & 0x10;
        if (modifierDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        Modifier resolvedModifier;
        // 9362 is 2 + 16 + 128 + 1024 + 8192, every group unchanged with bit 0 clear; any changed
        // argument, a set bit 0, or a non-skipping composer runs the body.
        if ((dirty & 0x2493) != 9362 || !composerImpl.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefaulted != 0) {
                resolvedModifier = companion;
            } else {
                resolvedModifier = modifier;
            }
            // The text is recomputed when point reads changed (4), when bit 3 is set and the
            // composer reports a change, or when format reads changed (32).
            int pointChanged = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changed(point)) ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
            // Each rememberedValue reads the next slot, so the three remember steps must keep
            // their order on every run.
            Object formatted = composerImpl.rememberedValue();
            EmptyValue empty = ComposerCompanion.empty;
            if (pointChanged != 0 || formatted == empty) {
                formatted = IconResolver.format(point, format);
                composerImpl.updateRememberedValue(formatted);
            }
            String coordinates = (String) formatted;
            Modifier heightModifier = IntrinsicModifiers.height(resolvedModifier, IntrinsicSize.Min);
            // The click wrapper is rebuilt only when onClick's group reads changed (256).
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickHandler = composerImpl.rememberedValue();
            if (clickChanged != 0 || clickHandler == empty) {
                clickHandler = new ActionLambda(onClick, (byte) 18);
                composerImpl.updateRememberedValue(clickHandler);
            }
            Modifier clickableModifier = Clickables.clickable(heightModifier, false, null, (Function0) clickHandler, 15);
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0F, false, null), AlignmentConstants.rowAlignment, composerImpl, 54);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // With no applier, invalidApplier is called and throw null ends the call; the same
            // guard precedes each node.
            if (applier == null) {
                ComposerException.invalidApplier();
                throw null;
            }
            // A node is created while inserting and reused otherwise; measure policy, locals, key
            // hash and modifier are then written in that order, as for the column and box.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(composerImpl, rowLocals, setLocalMap);
            Integer rowKey = rowKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(composerImpl, rowKey, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composerImpl, applyKeyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(composerImpl, rowModifier, setModifier);
            Modifier columnPadding = MatrixMath.padding(companion, 12.0F, 8.0F, 0.0F, 8.0F, 4);
            MeasurePolicy columnPolicy = RememberedSpecHolder.columnMeasurePolicy(new SpacedArrangement(3.0F, false, null), AlignmentConstants.columnAlignment, composerImpl, 6);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, columnPadding);
            if (applier == null) {
                ComposerException.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeUpdater.set(composerImpl, columnLocals, setLocalMap);
            ComposeUpdater.set(composerImpl, columnKeyHash, setKeyHash);
            ComposeUpdater.reconcile(composerImpl, applyKeyHash);
            ComposeUpdater.set(composerImpl, columnModifier, setModifier);
            // The label color is the secondary text color of the dark or light scheme, chosen from
            // the current theme.
            String label = StringResources_androidKt.stringResource(2132019497, composerImpl, 0);
            TextStyleSet styles = Colors.styles;
            TextStyle labelStyle = styles.labelStyle;
            TextComposables.Text(label, null, (ThemeUtils.isDarkTheme(composerImpl) ? ColorSchemeSet.dark : ColorSchemeSet.light).textSecondary, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0,
                    131066);
            TextComposables.Text(coordinates, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, styles.bodyStyle, composerImpl, 0, 0, 131070);
            // Closes the column, so the box becomes the row's second child.
            composerImpl.endNode();
            boolean copyChanged = (dirty & 0x1c00) == 2048;
            // The non-short-circuit | makes changed(coordinates) run on every pass, keeping change
            // tracking in step; the handler is rebuilt when the text or onCopy (2048) changed.
            boolean copyInvalid = composerImpl.changed(coordinates) | copyChanged;
            Object copyHandler = composerImpl.rememberedValue();
            if (copyInvalid || copyHandler == empty) {
                copyHandler = new CallbackInvoker(onCopy, coordinates, (byte) 0);
                composerImpl.updateRememberedValue(copyHandler);
            }
            Modifier boxModifier = RowScopeModifiers.weight(1.0F, SizeKt.fillMaxHeight(ClickModifiers.clickable(companion, (Function0) copyHandler, composerImpl), 1.0F), true);
            MeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(AlignmentConstants.boxAlignment, false);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
            if (applier == null) {
                ComposerException.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeUpdater.set(composerImpl, boxLocals, setLocalMap);
            ComposeUpdater.set(composerImpl, boxKeyHash, setKeyHash);
            ComposeUpdater.reconcile(composerImpl, applyKeyHash);
            ComposeUpdater.set(composerImpl, boxMaterialized, setModifier);
            // The icon size is 16 times the density, so density 2.0 gives 32.
            float scale = ((androidx.compose.ui.unit.Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())).getDensity();
            Modifier iconModifier = LayoutSizes.size(MatrixMath.padding(MatrixMath.padding(companion, 2.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7),
                    16.0F * scale);
            IconComposables.Icon(ResourceHelper.painterResource(2131231114, composerImpl, 0), null, iconModifier, 0L, composerImpl, 56, 8);
            // The first endNode closes the box, the second the row.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ScopeUpdate receives the resolved modifier with the original changed and defaults
            // values.
            scope.updateScope(new ScopeUpdate(point, format, onClick, onCopy, resolvedModifier, changed, defaults));
        }
    }
}
