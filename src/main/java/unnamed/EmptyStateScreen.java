/*
 * Composes an empty-state view: a full-width, centred column with a background and 24 of padding.
 * Inside it is a centred box holding four overlapping outlined circles and an icon in its own
 * circle. Below that come a title, a message tinted for light or dark theme, and a full-width
 * button that calls function0. Every layout node is emitted by hand with startNode,
 * create-or-reuse, property setters and endNode, all inside a restart group that can skip when
 * function0 is unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class EmptyStateScreen {
    /**
     * changed carries the caller's change bits for function0; the restart lambda at the end calls
     * this again with the same function0 and changed.
     */
    public static final void EmptyStateView(Function0 function0, Composer taskHost, int changed) {
        Composer composer = taskHost.startRestartGroup(-608803903);
        Applier applier = composer.getApplier();
        int dirty;
        // When the caller left function0's bits (mask 6) unset, the composer is asked: 4 marks it
        // changed, 2 unchanged. For example changed = 0 with an unchanged function0 gives dirty =
        // 2.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(function0) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Work is skipped only when function0 is known to be unchanged (low bits equal 2) and the
        // composer allows skipping; otherwise the whole tree below is emitted again.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            // The outer column fills the width and gets its background first, then 24 of padding
            // inside that background.
            Modifier backgroundModifier = BackgroundModifiers.withBackground(composer, SizeKt.fillMaxWidth(companion, 1.0F));
            LocalKey spacingKey = SpacingLocals.localSpacing;
            ((Spacing) composer.consume(spacingKey)).getClass();
            Modifier paddedModifier = MatrixMath.padding(backgroundModifier, 24.0F);
            // The column centres its children both horizontally and vertically.
            MeasurePolicy columnPolicy = RememberedSpecHolder.columnPolicy(AlignmentCompanion.center, AlignmentConstants.verticalCenter, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            EventListener3.DEFAULT.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A null applier means there is no node tree to build into; invalidApplier throws, so
            // the throw null that follows is never reached.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Node order matters. Each startNode is followed by createNode when inserting or
            // useNode when reusing, then the setters, and finally exactly one matching endNode.
            // Every nested node below repeats this pattern.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeNodeOps.SetMeasurePolicy;
            // The new node receives, in this order, its measure policy, composition locals,
            // compound key hash and the reconcile step, and then its materialized modifier; the
            // same setter functions are reused for every nested node.
            ComposeUpdater.set(composer, columnPolicy, setPolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composer, applyKeyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(composer, columnModifier, setModifier);

            // Overlapping colored circles with an icon on top.
            Modifier boxModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            // The inner box fills the width and centres its content, so the circles and the icon
            // stack around the middle.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.center, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, boxPolicy, setPolicy);
            ComposeUpdater.set(composer, boxLocals, setLocals);
            ComposeUpdater.set(composer, boxKeyHash, setKeyHash);
            ComposeUpdater.reconcile(composer, applyKeyHash);
            ComposeUpdater.set(composer, boxMaterialized, setModifier);

            // Each circle sits in its own top-start box moved by offsetBy: -30, -16, 30 and 16.
            // Sizes alternate between 40 and 44, so the pairs mirror each other around the centre.
            Modifier firstOffset = BaseState.offsetBy(-30.0F);
            AlignmentValue topStart = AlignmentConstants.topStart;
            MeasurePolicy firstPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int firstKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap firstLocals = composer.getCurrentCompositionLocalMap();
            Modifier firstModifier = ComposedModifierKt.materializeModifier(composer, firstOffset);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, firstPolicy, setPolicy);
            ComposeUpdater.set(composer, firstLocals, setLocals);
            ComposeUpdater.set(composer, firstKeyHash, setKeyHash);
            ComposeUpdater.reconcile(composer, applyKeyHash);
            ComposeUpdater.set(composer, firstModifier, setModifier);
            // Each circle has its own colour from ConverterUtils.color, but all four share the
            // circle shape and an outline in ColorLongs.defaultColor.
            long firstColor = ConverterUtils.color(2131100685, composer);
            androidx.compose.ui.graphics.Shape circle = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            Modifier firstBackground = Backgrounds.background(companion, firstColor, circle);
            long outlineColor = ColorLongs.defaultColor;
            // BoxLayout.box lays out an empty box sized 40 carrying the background and outline;
            // the endNode after it closes the offset wrapper box.
            BoxLayout.box(LayoutSizes.size(OutlineModifier.outline(firstBackground, outlineColor, circle), 40.0F), composer, 0);
            composer.endNode();

            Modifier secondOffset = BaseState.offsetBy(-16.0F);
            MeasurePolicy secondPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int secondKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap secondLocals = composer.getCurrentCompositionLocalMap();
            Modifier secondModifier = ComposedModifierKt.materializeModifier(composer, secondOffset);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, secondPolicy, setPolicy);
            ComposeUpdater.set(composer, secondLocals, setLocals);
            ComposeUpdater.set(composer, secondKeyHash, setKeyHash);
            ComposeUpdater.reconcile(composer, applyKeyHash);
            ComposeUpdater.set(composer, secondModifier, setModifier);
            // Second circle: size 44 at offset -16, so it is drawn over the first.
            BoxLayout.box(LayoutSizes.size(OutlineModifier.outline(Backgrounds.background(companion, ConverterUtils.color(2131100686, composer), circle), outlineColor, circle), 44.0F),
                    composer, 0);
            composer.endNode();

            Modifier thirdOffset = BaseState.offsetBy(30.0F);
            MeasurePolicy thirdPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int thirdKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap thirdLocals = composer.getCurrentCompositionLocalMap();
            Modifier thirdModifier = ComposedModifierKt.materializeModifier(composer, thirdOffset);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, thirdPolicy, setPolicy);
            ComposeUpdater.set(composer, thirdLocals, setLocals);
            ComposeUpdater.set(composer, thirdKeyHash, setKeyHash);
            ComposeUpdater.reconcile(composer, applyKeyHash);
            ComposeUpdater.set(composer, thirdModifier, setModifier);
            // Third circle mirrors the first at offset 30 with size 40.
            BoxLayout.box(LayoutSizes.size(OutlineModifier.outline(Backgrounds.background(companion, ConverterUtils.color(2131100688, composer), circle), outlineColor, circle), 40.0F),
                    composer, 0);
            composer.endNode();

            Modifier fourthOffset = BaseState.offsetBy(16.0F);
            MeasurePolicy fourthPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int fourthKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap fourthLocals = composer.getCurrentCompositionLocalMap();
            Modifier fourthModifier = ComposedModifierKt.materializeModifier(composer, fourthOffset);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, fourthPolicy, setPolicy);
            ComposeUpdater.set(composer, fourthLocals, setLocals);
            ComposeUpdater.set(composer, fourthKeyHash, setKeyHash);
            ComposeUpdater.reconcile(composer, applyKeyHash);
            ComposeUpdater.set(composer, fourthModifier, setModifier);
            // Fourth circle mirrors the second at offset 16 with size 44, and is the last circle
            // drawn.
            BoxLayout.box(LayoutSizes.size(OutlineModifier.outline(Backgrounds.background(companion, ConverterUtils.color(2131100684, composer), circle), outlineColor, circle), 44.0F),
                    composer, 0);
            composer.endNode();

            // The icon is emitted after the four circles, so it is drawn above them. Its painter
            // gets size 24 with 12 of padding on each side, so the coloured circle behind it spans
            // 48.
            UiHelpers.icon(IconResolver.painter(2131231621, composer, 0),
                    LayoutSizes.size(MatrixMath.padding(OutlineModifier.outline(Backgrounds.background(companion, ConverterUtils.color(2131100687, composer), circle), outlineColor, circle),
                    12.0F), 24.0F), outlineColor, composer, 3128);
            // Closes the inner box opened before the circles.
            composer.endNode();

            ((Spacing) composer.consume(spacingKey)).getClass();
            // Spacers of height 16 separate the icon group, the title, the message and the button.
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 16.0F), composer, 0);
            String title = StringResources_androidKt.stringResource(2132019829, composer, 0);
            TextDefaults styles = TextDefaults.styles;
            TextStyle titleStyle = styles.title;
            // The title is centred with the text-align value from TextAligns.of(3) and uses the
            // title style; every other text argument is left at its default.
            TextComposables.text(title, null, 0L, null, 0L, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130046);
            ((Spacing) composer.consume(spacingKey)).getClass();
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 16.0F), composer, 0);
            String message = StringResources_androidKt.stringResource(2132018089, composer, 0);
            TextStyle bodyStyle = styles.body;
            // The message colour follows the system theme: mutedText from the dark scheme in dark
            // mode, from the light scheme otherwise.
            TextComposables.text(message, null, (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).mutedText, null, 0L, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, bodyStyle, composer,
                    0, 0, 130042);
            ((Spacing) composer.consume(spacingKey)).getClass();
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 16.0F), composer, 0);
            // The button fills the width and calls function0; dirty & 0xe forwards function0's
            // change bits so the button can also skip when nothing changed.
            TourUtils.button(function0, SizeKt.fillMaxWidth(companion, 1.0F), false, null, ComposeSurface.content, composer, dirty & 0xe | 0x6030,
                    12);
            // Closes the outer column.
            composer.endNode();
        } else {
            // Nothing changed, so the composer keeps the tree emitted earlier.
            composer.skipToGroupEnd();
        }
        // The restart scope is null when nothing was read that could invalidate this group;
        // otherwise the ComposableUpdater re-runs this function.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposableUpdater(function0, changed, (byte) 1));
        }
    }
}
