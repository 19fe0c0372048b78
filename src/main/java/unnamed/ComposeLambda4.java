/*
 * Dispatches one Function3 object to one of thirteen bodies, chosen by the variant byte fixed at
 * construction; each body casts the captured object and the three arguments to its own types. Most
 * bodies are composable content that take a parameter, a Composer and change bits. They skip when
 * the parameter is known unchanged and the composer is skipping. Otherwise they either emit layout
 * nodes through the composer or hand off to another composable. Variant 3 is not composable: it
 * applies two text offsets to an editor's selection or cursor and returns whether the range was
 * accepted. Variant 4 builds and returns a Modifier from remembered state, and every other variant
 * returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import org.maplibre.geojson.Geometry;
import com.google.android.material.resources.TextAppearance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.unit.Density;

// Composable lambda bodies, selected by variant.
public final class ComposeLambda4 implements Function3 {

    /**
     * Read once per invoke to pick the switch branch. Values 0 to 11 have their own case, and
     * every other byte value, negatives included, falls to the default branch.
     */
    public final byte variant;
    /**
     * The one object every branch casts to its own type, for example StatPickerState in variant 0
     * or a Modifier in variant 11. If the captured type does not match the variant, invoke fails
     * with a ClassCastException.
     */
    public final Object captured;

    /**
     * Stores both values without checks, so pairing the captured type with the right variant is
     * left to the caller.
     */
    public ComposeLambda4(Object captured, byte variant) {
        this.variant = variant;
        this.captured = captured;
    }

    /**
     * The meaning of p1, p2 and p3 depends on the variant. Composable variants expect a parameter,
     * a Composer and an Integer of change bits, while variant 3 expects two Integer offsets and a
     * Boolean. The result is Unit, a boxed Boolean for variant 3, or a Modifier for variant 4.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.variant;
        // Values used by several branches are read once before the switch, and branches that do
        // not need them ignore them.
        BoxAlignment topStart = AlignmentConstants.topStart;
        Alignment.Horizontal horizontalAlignment = AlignmentConstants.verticalTop;
        Arrangement.Vertical verticalArrangement = AlignmentCompanion.spaced;
        // The sentinel that rememberedValue returns for a slot that was never written. Each
        // remember step below compares against it to decide whether to build and store a new
        // value.
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion companion = Modifier.Companion;
        // Marker OR-ed into the change bits when composer.changed reports the parameter as
        // different. The value 2 is OR-ed in instead when it is the same.
        int flag4 = 4;
        // Always false, so each expression of the form (x ? true : disabled) in variants 10, 11
        // and the default has the same value as x.
        boolean disabled = false;
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                // Variant 0 lays out a section header above a grid surface whose cell size comes
                // from the available width and the picker's grid dimensions.
                StatPickerState statPicker = (StatPickerState) captured;
                ScaleProvider scale = (ScaleProvider) p1;
                Composer composer = (Composer) p2;
                int changedBits = (Integer) p3;
                // When the bits under mask 6 are zero, the caller did not say whether the
                // parameter changed. The composer is asked, and the answer is recorded as 4
                // (changed) or 2 (same).
                if ((changedBits & 6) == 0) {
                    changedBits |= !composer.changed(scale) ? 2 : flag4;
                }
                // Skips only when the masked bits equal 18: bit 0 clear, the parameter marked same
                // (2), bit 4 (16) set, and the composer currently skipping. Example: changedBits
                // 16 with an unchanged scale becomes 18, and 18 & 0x13 is 18, so a skipping
                // composer jumps to the group end.
                if ((changedBits & 0x13) != 18 || !composer.getSkipping()) {
                    Difficulty size = statPicker.size;
                    Geometry geometry = statPicker.geometry;
                    GridDimensions colors = statPicker.grid;
                    // 32 is taken off the horizontal scale before the rest is split among the
                    // columns.
                    float adjusted = scale.getScaleX() - 32.0F;
                    byte count = colors.columns;
                    float dimension = SizeUtils.sizeOf(size);
                    byte rows = colors.rows;
                    int cells = geometry.span;
                    // The first value is the width of one column after removing the 8-wide gaps.
                    // The second is the height of one row times the span, plus the gaps inside
                    // that span. Example: adjusted 360 and 3 columns give (360 - 16) / 3 ≈ 114.67.
                    // Dimension 300, 2 rows and a span of 1 give 0 + (300 - 8) / 2 * 1 = 146.
                    long packed = BalloonComposeUi.packOffset(0.0F + (adjusted - (count - 1) * 8.0F) / count * 1.0F, (cells - 1) * 8.0F + (dimension - (rows - 1) * 8.0F) / rows * cells);
                    // The clamp runs after packed is computed, so only the CountPartitioner below
                    // sees at least one column; the width formula above uses the value as read.
                    if (count < 1) {
                        count = 1;
                    }
                    // Column measure policy built from the shared vertical arrangement and
                    // horizontal alignment. The header and the grid surface become its children.
                    MeasurePolicy measurePolicy = RememberedSpecHolder.rememberSpec(verticalArrangement, horizontalAlignment, composer, 0);
                    int hash = composer.getCompoundKeyHash();
                    CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                    EventListener3.DEFAULT.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // ComposablesKt.invalidApplier throws, so the throw null only ends the branch.
                    // Past this check the composer has an applier to build nodes with.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Opens a node that must be closed by the composer.endNode at the end of this
                    // branch. When inserting, a fresh node is built from the ComposeUiNode
                    // constructor; otherwise the node already at this position is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Node properties are handed to ComposeUpdater in a fixed order: measure
                    // policy, resolved composition locals, key hash, the deactivated-node check,
                    // then the materialized modifier. The same order repeats for every node
                    // emitted in this class.
                    ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(composer, density, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(composer, hash, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, modifier, ComposeNodeOps.SetModifier);
                    // The header is the first child of the column, so it sits above the grid
                    // surface.
                    SectionHeader.draw(StringResources_androidKt.stringResource(2132019833, composer, 0), statPicker.headerContent, composer, 0);
                    CountPartitioner layout = new CountPartitioner(count);
                    WeakHashMap cache = ViewCache.cache;
                    // Bottom padding is the bottom value of the insets from TourUtils.insetsOf,
                    // resolved through the composer, plus 16. For a bottom inset of 24 this gives
                    // 40.
                    float surfaceHeight = ComposeSurface.asPadding(TourUtils.insetsOf(composer).density, composer).bottom() + 16.0F;
                    PaddingSpec padding = new PaddingSpec(16.0F, 16.0F, 16.0F, surfaceHeight);
                    // Two equal arrangements with a spacing of 8 are built and passed to
                    // drawSurface as separate arguments.
                    SpacedArrangement stroke = new SpacedArrangement(8.0F, true, new AlignmentBias((byte) 10));
                    SpacedArrangement stroke1 = new SpacedArrangement(8.0F, true, new AlignmentBias((byte) 10));
                    // The callback is rebuilt when the picker instance or the packed size changes,
                    // so it always works with the current cell size. The non-short-circuit | makes
                    // both checks run, so each records its value in its slot.
                    boolean changed = composer.changedInstance(statPicker) | composer.changed(packed);
                    Object current = composer.rememberedValue();
                    if (changed || current == empty) {
                        current = new DatabaseActionLambda(statPicker, packed, (byte) 7);
                        composer.updateRememberedValue(current);
                    }
                    // drawSurface receives the partitioner, the padding, both arrangements and the
                    // remembered callback. The trailing integers are passed to it unchanged.
                    RequestDeleteDialogKt.drawSurface(layout, null, null, padding, stroke1, stroke, null, false, null, (Function1) current, composer, 1769472, 918);
                    // Closes the column node opened above. Emitting all children before this call
                    // is what nests them inside it.
                    composer.endNode();
                } else {
                    // Reached when the parameter is unchanged and the composer is skipping. The
                    // output from the previous composition of this group stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Variant 1 adapts a signal quality display to the available width using three
                // size classes.
                SignalQuality quality = (SignalQuality) captured;
                FloatPair size = (FloatPair) p1;
                Composer composer = (Composer) p2;
                int changedBits = (Integer) p3;
                float horizontal = size.width;
                // Change bits passed to the remembered content lambda each time it is invoked
                // below.
                Integer flags = 6;
                if ((changedBits & 6) == 0) {
                    changedBits |= !composer.changed(size) ? 2 : flag4;
                }
                if ((changedBits & 0x13) != 18 || !composer.getSkipping()) {
                    // The thresholds 80 and 130 pick the size class, and both use >=, so a width
                    // of exactly 130 counts as large. Example: width 100 is medium, and width 60
                    // shows only the indicator.
                    int isMedium = DpValueKt.compare(Dp.Companion, horizontal, 80.0F) >= 0 ? 1 : 0;
                    int isLarge = DpValueKt.compare(Dp.Companion, horizontal, 130.0F) >= 0 ? 1 : 0;
                    // The content lambda is remembered before the size branch, so it takes the
                    // same slot whichever class is chosen and keeps its identity when the width
                    // crosses a threshold.
                    ComposableLambda content = FragmentViewModelFactories.rememberComposableLambda(1194927685, true, new ComposeContentLambda5(quality, (byte) 1), composer);
                    if (isLarge != 0) {
                        // Each size class has its own replace group key, so switching classes
                        // drops the previous branch's slots instead of reusing them for different
                        // content.
                        composer.startReplaceGroup(-1074553091);
                        // Large layout: a full-width row spaced by 8 and centered, holding the
                        // indicator and a column with the label and the content.
                        Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0F);
                        RowPolicy policy = StyleCache.rememberStyle(new SpacedArrangement(8.0F, false, null), AlignmentConstants.horizontalCenter, composer, 54);
                        int hash = composer.getCompoundKeyHash();
                        CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
                        EventListener3.DEFAULT.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
                        ComposeUpdater.set(composer, policy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setDensity = ComposeNodeOps.SetResolvedCompositionLocals;
                        ComposeUpdater.set(composer, density, setDensity);
                        Integer hashBoxed = hash;
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeNodeOps.SetCompositeKeyHash;
                        ComposeUpdater.set(composer, hashBoxed, setCompositeKeyHash);
                        Function1<ComposeUiNode, Unit> setCompositionLocals = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
                        ComposeUpdater.reconcile(composer, setCompositionLocals);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
                        ComposeUpdater.set(composer, modifier2, setModifier);
                        SignalIndicator.draw(quality, null, composer, 0);
                        // The second node is nested inside the row because the row's node is still
                        // open. Its endNode is the first of the two at the end of this branch.
                        MeasurePolicy measurePolicy = RememberedSpecHolder.rememberSpec(verticalArrangement, horizontalAlignment, composer, 0);
                        int hash1 = composer.getCompoundKeyHash();
                        CompositionLocalMap density1 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, companion);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, measurePolicy, setMeasurePolicy);
                        ComposeUpdater.set(composer, density1, setDensity);
                        ComposeUpdater.set(composer, hash1, setCompositeKeyHash);
                        ComposeUpdater.reconcile(composer, setCompositionLocals);
                        ComposeUpdater.set(composer, modifier3, setModifier);
                        // Locale.ROOT keeps the uppercase conversion the same whatever the device
                        // locale is.
                        String label = StringResources_androidKt.stringResource(2132019591, composer, 0).toUpperCase(Locale.ROOT);
                        TextStyle textStyle = TextDefaults.styles.display;
                        // The label color comes from the dark or the light color scheme, chosen by
                        // the system dark theme setting.
                        TextComposables.Text(label, null, (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).color, WorkSupport.labelSize(composer), 0L, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 0, 24576, 114674);
                        // The shared content goes under the label inside the inner column.
                        content.invoke(composer, flags);
                        // The first endNode closes the inner column and the second closes the row,
                        // in reverse order of opening.
                        composer.endNode();
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (isMedium != 0) {
                        // Medium layout: a column spaced by 2 with the indicator above the content
                        // and no label.
                        composer.startReplaceGroup(1049305053);
                        MeasurePolicy measurePolicy = RememberedSpecHolder.rememberSpec(new SpacedArrangement(2.0F, false, null), AlignmentConstants.verticalCenter, composer, 54);
                        int hash = composer.getCompoundKeyHash();
                        CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                        EventListener3.DEFAULT.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
                        ComposeUpdater.set(composer, density, ComposeNodeOps.SetResolvedCompositionLocals);
                        ComposeUpdater.set(composer, hash, ComposeNodeOps.SetCompositeKeyHash);
                        ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                        ComposeUpdater.set(composer, modifier, ComposeNodeOps.SetModifier);
                        SignalIndicator.draw(quality, null, composer, 0);
                        content.invoke(composer, flags);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // Small layout: only the indicator, with no wrapping node of its own.
                        composer.startReplaceGroup(-1074522214);
                        SignalIndicator.draw(quality, null, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Variant 2 draws a zone rail: a weighted area with a title and a value bar, then
                // zone bars when the list has any entries.
                ZoneRail zoneRail = (ZoneRail) captured;
                ArrayList zones = zoneRail.zones;
                FormattedValue value = zoneRail.value;
                FloatPair size = (FloatPair) p1;
                Composer composer = (Composer) p2;
                int changedBits = (Integer) p3;
                if ((changedBits & 6) == 0) {
                    changedBits |= !composer.changed(size) ? 2 : flag4;
                }
                if ((changedBits & 0x13) != 18 || !composer.getSkipping()) {
                    int isLarge;
                    // A height of at least 100 selects the stacked layout and the taller zone
                    // bars.
                    if (DpValueKt.compare(Dp.Companion, size.height, 100.0F) >= 0) {
                        isLarge = 1;
                    } else {
                        isLarge = 0;
                    }
                    String titleText;
                    // The title is hidden only when the area is both under 100 high and under 100
                    // wide. Example: 120 wide by 80 high keeps the title in the row layout, while
                    // 80 by 80 passes null.
                    if (isLarge == 0 && DpValueKt.compare(Dp.Companion, size.width, 100.0F) < 0) {
                        titleText = null;
                    } else {
                        titleText = zoneRail.title;
                    }
                    Modifier.Companion companion1 = Modifier.Companion;
                    // The outer column fills the whole size and is closed by the last endNode of
                    // this branch.
                    Modifier modifier = SizeKt.fillMaxSize(companion1, 1.0F);
                    MeasurePolicy measurePolicy = RememberedSpecHolder.rememberSpec(verticalArrangement, horizontalAlignment, composer, 0);
                    int hash = composer.getCompoundKeyHash();
                    CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
                    EventListener3.DEFAULT.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
                    ComposeUpdater.set(composer, measurePolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setDensity = ComposeNodeOps.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composer, density, setDensity);
                    Integer hashBoxed = hash;
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeNodeOps.SetCompositeKeyHash;
                    ComposeUpdater.set(composer, hashBoxed, setCompositeKeyHash);
                    Function1<ComposeUiNode, Unit> setCompositionLocals = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composer, setCompositionLocals);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
                    ComposeUpdater.set(composer, modifier2, setModifier);
                    // The box gets weight 1 with fill, so in the column it takes the space the
                    // zone bars leave, and its content sits centered on the start edge.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.centerStart, false);
                    int hash1 = composer.getCompoundKeyHash();
                    CompositionLocalMap density1 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, weight);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                    ComposeUpdater.set(composer, density1, setDensity);
                    ComposeUpdater.set(composer, hash1, setCompositeKeyHash);
                    ComposeUpdater.reconcile(composer, setCompositionLocals);
                    ComposeUpdater.set(composer, modifier3, setModifier);
                    // Stacked layout: the title above the bar, inside a column nested in the box.
                    if (isLarge != 0) {
                        composer.startReplaceGroup(1523583018);
                        MeasurePolicy measurePolicy1 = RememberedSpecHolder.rememberSpec(verticalArrangement, horizontalAlignment, composer, 0);
                        int hash2 = composer.getCompoundKeyHash();
                        CompositionLocalMap density2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, companion1);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, measurePolicy1, setMeasurePolicy);
                        ComposeUpdater.set(composer, density2, setDensity);
                        ComposeUpdater.set(composer, hash2, setCompositeKeyHash);
                        ComposeUpdater.reconcile(composer, setCompositionLocals);
                        ComposeUpdater.set(composer, modifier4, setModifier);
                        ElevationLabel.drawTitle(0, 2, composer, null, titleText);
                        long g1 = WorkSupport.resolveColor(ViewLayoutHelper.colorToken(15), composer);
                        long g2 = WorkSupport.resolveColor(ViewLayoutHelper.colorToken(26), composer);
                        // Both layouts build the bar style from the same 0.25 scaled unit; only
                        // the two color tokens differ between them.
                        long r = ViewLayoutHelper.scaledUnit(0.25);
                        BarStyle barStyle = new BarStyle(g1, g2, r);
                        FormattedValue emptyValue = FormattedValue.EMPTY;
                        ElevationLabel.drawBar(value, barStyle, null, composer, 0);
                        // Closes the inner column. The box stays open until after the branch.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // Row layout: the title takes weight 1 and the bar follows it, centered
                        // across the row.
                        composer.startReplaceGroup(1523589142);
                        Modifier modifier5 = SizeKt.fillMaxWidth(companion1, 1.0F);
                        CrossAxisAlignment fraction = AlignmentConstants.horizontalCenter;
                        RowPolicy policy = StyleCache.rememberStyle(AlignmentCompanion.rowArrangement, fraction, composer, 54);
                        int hash2 = composer.getCompoundKeyHash();
                        CompositionLocalMap density2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier6 = ComposedModifierKt.materializeModifier(composer, modifier5);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, policy, setMeasurePolicy);
                        ComposeUpdater.set(composer, density2, setDensity);
                        ComposeUpdater.set(composer, hash2, setCompositeKeyHash);
                        ComposeUpdater.reconcile(composer, setCompositionLocals);
                        ComposeUpdater.set(composer, modifier6, setModifier);
                        ElevationLabel.drawTitle(0, 0, composer, new LayoutWeightElement(1.0F, false), titleText);
                        long g1 = WorkSupport.resolveColor(ViewLayoutHelper.colorToken(13), composer);
                        long g2 = WorkSupport.resolveColor(ViewLayoutHelper.colorToken(19), composer);
                        long r = ViewLayoutHelper.scaledUnit(0.25);
                        BarStyle barStyle = new BarStyle(g1, g2, r);
                        FormattedValue emptyValue = FormattedValue.EMPTY;
                        ElevationLabel.drawBar(value, barStyle, null, composer, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // Closes the weighted box opened before the branch, so the zone bars below
                    // become children of the outer column.
                    composer.endNode();
                    // Zone bars are drawn only for a non-empty list: 30 high in the stacked layout
                    // and 22 otherwise, full width with a padding of 2.
                    if (!zones.isEmpty()) {
                        composer.startReplaceGroup(-632376386);
                        ElevationLabel.drawBars(zones, zoneRail.options, zoneRail.labels, LayoutSizes.height(SizeKt.fillMaxWidth(MatrixMath.padding(companion1, 0.0F, 2.0F, 0.0F, 0.0F, 13), 1.0F), isLarge != 0 ? 30.0F : 22.0F), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-631952585);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer column, balancing the first startReusableNode of this
                    // branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Variant 3 is a plain callback, not a composable. It applies a start and end
                // offset to the editor's text state and reports whether the range was accepted.
                TextFieldPresenter presenter = (TextFieldPresenter) captured;
                int start = (Integer) p1;
                int end = (Integer) p2;
                boolean reverse = (Boolean) p3;
                TextEditState state = presenter.textState;
                TextSnapshot layout;
                // With the flag set, the range is checked against a snapshot of the state's
                // source; otherwise it is checked against the current snapshot.
                if (reverse) {
                    layout = state.source.snapshot();
                } else {
                    layout = state.currentSnapshot();
                }
                // The packed selection keeps the start in the high 32 bits and the end in the low
                // 32 bits, as the comparison below unpacks it.
                long selection = layout.selectionRange;
                boolean result;
                // Only apply ranges that lie within the current text.
                if (presenter.editable && Math.min(start, end) >= 0 && Math.max(start, end) <= layout.text.length()) {
                    int offsetBits = PackedOffset.NONE;
                    // When the range equals the existing selection nothing is written, but the
                    // method still returns true.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xFFFFFFFFL)) {
                        long packed = AppUtils.packRange(start, end);
                        // A non-empty range without the flag switches to selection mode. A
                        // collapsed range, or any range on the flagged path, resets the mode to
                        // None.
                        if (!reverse && start != end) {
                            presenter.selectionMode.setMode(SelectionMode.Selection);
                        } else {
                            presenter.selectionMode.setMode(SelectionMode.None);
                        }
                        TextEditState state1 = presenter.textState;
                        // The flagged path writes the selection and the other path writes the
                        // cursor, both with the same packed range.
                        if (reverse) {
                            state1.setSelection(packed);
                        } else {
                            state1.setCursor(packed);
                        }
                    }
                    result = true;
                } else {
                    // Not editable or out of bounds: the mode and text state are left as they
                    // were.
                    result = false;
                }
                return result;
            }
            case 4: {
                // Variant 4 returns a Modifier. It reads the current density, keeps a position
                // state, and wraps the given modifier with two callbacks that share that state.
                ComposeTabHolder tabHolder = (ComposeTabHolder) captured;
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;
                // The whole body runs inside one replace group, and p3 is never read.
                composer.startReplaceGroup(1980580247);
                Density viewState = (Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                Object current = composer.rememberedValue();
                // The position state starts at PositionValue(0L) and is created only on the first
                // composition, so it survives recomposition. Structural equality means writing an
                // equal value does not notify readers.
                if (current == empty) {
                    current = SnapshotStateKt.mutableStateOf(new PositionValue(0L), SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(current);
                }
                MutableState dataState = (MutableState) current;
                boolean changedTab = composer.changedInstance(tabHolder);
                Object onClickCommit = composer.rememberedValue();
                // Rebuilt when the tab holder instance changes, so the callback never keeps a
                // holder that has been replaced.
                if (changedTab || onClickCommit == empty) {
                    onClickCommit = new LambdaDispatcher3(tabHolder, dataState, (byte) 8);
                    composer.updateRememberedValue(onClickCommit);
                }
                Function0 onClickCommitStateful = (Function0) onClickCommit;
                boolean changedCamera = composer.changed(viewState);
                Object onClickStep = composer.rememberedValue();
                // Rebuilt when the density changes, because the callback captures that density
                // object together with the shared state.
                if (changedCamera || onClickStep == empty) {
                    onClickStep = new MagnifierSizeAction(viewState, dataState, (byte) 2);
                    composer.updateRememberedValue(onClickStep);
                }
                Function1 onClickStateful = (Function1) onClickStep;
                VectorPair defaultVector = MotionDefaults.zeroVector;
                // composed builds the callback modifier per node it is applied to, and no
                // inspector info is attached.
                Modifier clickable = ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), new CallbackModifier(onClickCommitStateful, onClickStateful));
                composer.endReplaceGroup();
                return clickable;
            }
            case 5: {
                // Variant 5 shows the tour map, padded by the page state and filling the remaining
                // size.
                TourDetailViewState tourDetail = (TourDetailViewState) captured;
                PageState pageState = (PageState) p1;
                Composer composer = (Composer) p2;
                int changedBits = (Integer) p3;
                if ((changedBits & 6) == 0) {
                    changedBits |= !composer.changed(pageState) ? 2 : flag4;
                }
                if ((changedBits & 0x13) != 18 || !composer.getSkipping()) {
                    Modifier modifier = SizeKt.fillMaxSize(MatrixMath.padding(companion, pageState), 1.0F);
                    String mapStyleUrl = tourDetail.mapStyleUrl;
                    BoundsPadding trackBounds = tourDetail.trackBounds;
                    List mapContent = tourDetail.mapContent;
                    GraphModel graphModel = tourDetail.graphModel;
                    Pair selection = tourDetail.selection;
                    // The map callback is remembered against the tour detail instance, so a new
                    // state object gets a new callback.
                    boolean changed = composer.changedInstance(tourDetail);
                    Object current = composer.rememberedValue();
                    if (changed || current == empty) {
                        current = new ComposeContentLambda5(tourDetail, (byte) 6);
                        composer.updateRememberedValue(current);
                    }
                    TourMapContent.draw(mapStyleUrl, trackBounds, mapContent, graphModel, selection, (Function2) current, modifier, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Variant 6 places the edit fields in a top-start box that is moved down by the
                // page's top inset.
                TourDetailEditItem editItem = (TourDetailEditItem) captured;
                PageState pageState = (PageState) p1;
                Composer composer = (Composer) p2;
                int changedBits = (Integer) p3;
                if ((changedBits & 6) == 0) {
                    changedBits |= !composer.changed(pageState) ? 2 : flag4;
                }
                if ((changedBits & 0x13) != 18 || !composer.getSkipping()) {
                    // Only the top padding comes from the page state; the other three sides get 0
                    // before the background and inset modifiers are added.
                    float d = pageState.topInset();
                    Modifier modifier = InsetModifiers.withInsets(BackgroundModifiers.withBackgroundTheme(composer, MatrixMath.padding(Modifier.Companion, 0.0F, d, 0.0F, 0.0F, 13)));
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int hash = composer.getCompoundKeyHash();
                    CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
                    EventListener3.DEFAULT.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, policy, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(composer, density, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(composer, hash, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, modifier2, ComposeNodeOps.SetModifier);
                    TourDetailEditFieldsKt.editFields(editItem, composer, 8);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Variant 7 wraps the settings list in a top-start box padded by the page state.
                SettingsState settings = (SettingsState) captured;
                PageState pageState = (PageState) p1;
                Composer composer = (Composer) p2;
                int changedBits = (Integer) p3;
                if ((changedBits & 6) == 0) {
                    changedBits |= !composer.changed(pageState) ? 2 : flag4;
                }
                if ((changedBits & 0x13) != 18 || !composer.getSkipping()) {
                    Modifier modifier = MatrixMath.padding(companion, pageState);
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int hash = composer.getCompoundKeyHash();
                    CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
                    EventListener3.DEFAULT.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, policy, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(composer, density, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(composer, hash, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, modifier2, ComposeNodeOps.SetModifier);
                    WheelPickerComposables.settingsList(settings, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Variant 8 draws an icon button for the webcam map controller. The p1 argument is
                // cast but not read.
                WebcamMapController webcam = (WebcamMapController) captured;
                ColorBlender blender = (ColorBlender) p1;
                Composer composer = (Composer) p2;
                int changedBits = (Integer) p3;
                // There is no per-parameter check here. The body is skipped only when bit 4 is
                // set, bit 0 is clear and the composer is skipping.
                if ((changedBits & 0x11) != 16 || !composer.getSkipping()) {
                    boolean changed = composer.changedInstance(webcam);
                    Object onClick = composer.rememberedValue();
                    // The tap action is rebuilt when the controller instance changes, so taps
                    // reach the current controller.
                    if (changed || onClick == empty) {
                        onClick = new WebcamTapAction(webcam, (byte) 2);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 onClick2 = (Function0) onClick;
                    ((AppSpacing) composer.consume(LocalSpacing.KEY)).getClass();
                    // The button colors use the secondary color of the dark or light scheme,
                    // chosen by the system theme, and the button gets a padding of 8.
                    FlowUtils.iconButton(onClick2, MatrixMath.padding(Modifier.Companion, 0.0F, 0.0F, 8.0F, 0.0F, 11), false, RequestDeleteDialogKt.buttonColors((DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).secondaryColor, composer), null, AuthSessionKt.buttonContent, composer, 1572864, 52);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Variant 9 builds the weather detail page: a column with an optional overview
                // header, an optional day table section and a radar section that is always shown.
                WeatherDetailState detail = (WeatherDetailState) captured;
                PageState pageState = (PageState) p1;
                Composer composer = (Composer) p2;
                int changedBits = (Integer) p3;
                if ((changedBits & 6) == 0) {
                    changedBits |= !composer.changed(pageState) ? 2 : flag4;
                }
                if ((changedBits & 0x13) != 18 || !composer.getSkipping()) {
                    // This activity reference feeds the column modifier; the day table section
                    // remembers a second one of its own.
                    ActivityRef activity = ActivityViewBase.rememberRef(composer);
                    Modifier.Companion companion2 = Modifier.Companion;
                    // The page-state padding is applied first, then another 16 as the last padding
                    // value.
                    Modifier modifier = MatrixMath.padding(MatrixMath.padding(ActivityViewBase.withRef(companion2, activity, true, true, null), pageState), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                    MeasurePolicy measurePolicy = RememberedSpecHolder.rememberSpec(verticalArrangement, horizontalAlignment, composer, 0);
                    int hash = composer.getCompoundKeyHash();
                    CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
                    EventListener3.DEFAULT.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
                    ComposeUpdater.set(composer, measurePolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setDensity = ComposeNodeOps.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composer, density, setDensity);
                    Integer hashBoxed = hash;
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeNodeOps.SetCompositeKeyHash;
                    ComposeUpdater.set(composer, hashBoxed, setCompositeKeyHash);
                    Function1<ComposeUiNode, Unit> setCompositionLocals = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composer, setCompositionLocals);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
                    ComposeUpdater.set(composer, modifier2, setModifier);
                    WeatherOverviewHeaderUiModel overview = detail.overview;
                    // A missing overview still leaves an empty group, with a key one apart from
                    // the filled case, so the two states never share slots.
                    if (overview == null) {
                        composer.startReplaceGroup(-1818769298);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1818769297);
                        WeatherOverviewHeader.draw(overview, null, composer, 0);
                        composer.endReplaceGroup();
                    }
                    DayTableUiModel dayTable = detail.dayTable;
                    // As with the overview, a null day table emits only an empty group, and no
                    // column is opened.
                    if (dayTable == null) {
                        composer.startReplaceGroup(-1818571673);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1818571672);
                        Modifier modifier3 = MatrixMath.padding(companion2, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                        MeasurePolicy measurePolicy1 = RememberedSpecHolder.rememberSpec(verticalArrangement, horizontalAlignment, composer, 0);
                        int hash1 = composer.getCompoundKeyHash();
                        CompositionLocalMap density1 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, measurePolicy1, setMeasurePolicy);
                        ComposeUpdater.set(composer, density1, setDensity);
                        ComposeUpdater.set(composer, hash1, setCompositeKeyHash);
                        ComposeUpdater.reconcile(composer, setCompositionLocals);
                        ComposeUpdater.set(composer, modifier4, setModifier);
                        Modifier modifier5 = MatrixMath.padding(companion2, 16.0F, 0.0F, 2);
                        TextComposables.Text(StringResources_androidKt.stringResource(2132019567, composer, 0), modifier5, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextDefaults.styles.label, composer, 48, 0, 131068);
                        ActivityRef activity1 = ActivityViewBase.rememberRef(composer);
                        // Both actions are remembered without keys, so each is created once for
                        // its slot and then kept.
                        Object openDayPage = composer.rememberedValue();
                        if (openDayPage == empty) {
                            openDayPage = new DataSource3((byte) 13);
                            composer.updateRememberedValue(openDayPage);
                        }
                        Function0 openDayPage0 = (Function0) openDayPage;
                        Object openMonthPage = composer.rememberedValue();
                        if (openMonthPage == empty) {
                            openMonthPage = new DataSource3((byte) 14);
                            composer.updateRememberedValue(openMonthPage);
                        }
                        ActionRow.draw(activity1, dayTable, openDayPage0, (Function0) openMonthPage, null, null, composer, 224704);
                        // Closes the day table column before its replace group ends.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // The radar section always runs in its own replace group, so the slots before
                    // it do not shift it.
                    composer.startReplaceGroup(357004052);
                    WeatherRadarMapState radar = detail.radar;
                    Modifier modifier6 = MatrixMath.padding(companion2, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    MeasurePolicy measurePolicy2 = RememberedSpecHolder.rememberSpec(verticalArrangement, horizontalAlignment, composer, 0);
                    int hash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap density2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier7 = ComposedModifierKt.materializeModifier(composer, modifier6);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, measurePolicy2, setMeasurePolicy);
                    ComposeUpdater.set(composer, density2, setDensity);
                    ComposeUpdater.set(composer, hash2, setCompositeKeyHash);
                    ComposeUpdater.reconcile(composer, setCompositionLocals);
                    ComposeUpdater.set(composer, modifier7, setModifier);
                    Modifier modifier8 = MatrixMath.padding(companion2, 16.0F, 0.0F, 2);
                    TextComposables.Text(StringResources_androidKt.stringResource(2132018869, composer, 0), modifier8, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextDefaults.styles.label, composer, 48, 0, 131068);
                    ImagePreviewComposables.preview(radar, MatrixMath.padding(companion2, 0.0F, 8.0F, 0.0F, 0.0F, 13), composer, 56);
                    // The first endNode closes the radar column, and the one after the group
                    // closes the page column.
                    composer.endNode();
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Variant 10 draws a progress bar 4 high for the captured progress state. The
                // options argument is not read.
                ProgressState progress = (ProgressState) captured;
                ProgressOptions options = (ProgressOptions) p1;
                Composer composer = (Composer) p2;
                int changedBits = (Integer) p3;
                // The skip test has the same value as variant 8's bit-4 check, because the
                // disabled operand is always false.
                if (((changedBits & 0x11) != 16 ? true : disabled) || !composer.getSkipping()) {
                    ProgressBar.draw(progress, LayoutSizes.height(companion, 4.0F), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Variant 11 binds the item at the given index, using the captured modifier.
                Modifier modifier = (Modifier) captured;
                int index = (Integer) p1;
                Composer composer = (Composer) p2;
                int changedBits = (Integer) p3;
                if ((changedBits & 6) == 0) {
                    changedBits |= !composer.changed(index) ? 2 : flag4;
                }
                if (((changedBits & 0x13) != 18 ? true : disabled) || !composer.getSkipping()) {
                    // Only the index's three change bits (mask 0xE) are passed on. Example:
                    // changedBits 18 gives 18 & 0xE = 2, which tells the binder the index is
                    // unchanged.
                    ViewBinder.bind(index, changedBits & 0xE, composer, modifier);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every variant outside 0 to 11 lands here and draws forecast rows for the
                // captured day.
                DayTableDayUiModel day = (DayTableDayUiModel) captured;
                DayHeaderSource source = (DayHeaderSource) p1;
                Composer composer = (Composer) p2;
                int changedBits = (Integer) p3;
                if ((changedBits & 6) == 0) {
                    changedBits |= !composer.changed(source) ? 2 : flag4;
                }
                if (((changedBits & 0x13) != 18 ? true : disabled) || !composer.getSkipping()) {
                    TextSymbol text = day.symbol;
                    VehicleProfile profile = day.profile;
                    // The profile's three values are passed in order, along with the source's
                    // change bits masked with 0xE.
                    ForecastRows.draw(source, text, profile.primary, profile.secondary, profile.tertiary, null, composer, changedBits & 0xE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
