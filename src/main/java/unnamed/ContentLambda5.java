/*
 * Runs one of four jobs for a PresetsState, chosen by kind. It composes a padded preset preview,
 * forwards an index pair to the state's event sink, composes a clickable full-width row with icon,
 * label and an optional pro-only icon, or composes the sheet body. The composing branches emit
 * only when the flags or the composer require it, and every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Composable content lambdas of the presets screen; {@code kind} selects which one runs.
 */
public final class ContentLambda5 implements Function2 {
    public final byte kind;
    public final PresetsState state;

    public ContentLambda5(PresetsState presetsState, byte b) {
        this.kind = b;
        this.state = presetsState;
    }

    /**
     * The kind fixed at construction picks the branch, and any kind other than 0, 1 or 2 runs the
     * default branch. Kinds 0, 2 and the default expect a Composer and an Integer of flags. Kind 1
     * expects two Integers. Other argument types throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        final PresetsState presetsState = this.state;
        switch (kind) {
            case 0: {
                final Composer composer = (Composer)obj;
                final int flags = (Integer)obj2;
                // Content is emitted only when the skip check returns true. Otherwise skipToGroupEnd
                // is called and nothing is drawn.
                if ((flags & 0x3) != 2 || !composer.getSkipping()) {
                    final Modifier modifier = MatrixMath.padding(Modifier.Companion, 0.0f, 8.0f, 1);
                    PresetPreview.render(presetsState.preview, modifier, null, null, null, null, composer, 56, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final int first = (Integer)obj;
                final int second = (Integer)obj2;
                // Order is kept: obj becomes the first index and obj2 the second. Nothing is
                // composed on this path.
                presetsState.eventSink.invoke(new IndexPairEvent(first, second));
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer)obj;
                final int flags = (Integer)obj2;
                if ((flags & 0x3) != 2 || !composer.getSkipping()) {
                    // changedInstance reports whether presetsState differs from the instance seen
                    // in the previous composition. Together with the remembered slot, this decides
                    // whether a new click handler is built.
                    final boolean changed = composer.changedInstance(presetsState);
                    Object onClick = composer.rememberedValue();
                    // A new kind-4 TransactionTask is built on first composition (the slot holds
                    // Empty) or when the state changed. Otherwise the remembered handler is
                    // reused, so the clickable modifier receives the same lambda across
                    // recompositions.
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        onClick = new TransactionTask(presetsState, (byte) 4);
                        composer.updateRememberedValue(onClick);
                    }
                    final Function0 function0 = (Function0)onClick;
                    final Modifier.Companion companion = Modifier.Companion;
                    final Modifier rowModifier = MatrixMath.padding(SizeKt.fillMaxWidth(Clickables.clickable(companion, false, null, function0, 15), 1.0f), 16.0f, 0.0f, 2);
                    final MeasurePolicy rowMeasurePolicy = StyleCache.rememberStyle(AlignmentCompanion.INSTANCE, AlignmentConstants.horizontalCenter, composer, 48);
                    // Key hash, composition locals and the materialized modifier are read before
                    // the node starts, and are then written onto the node by the updater calls
                    // below.
                    final int keyHash = composer.getCompoundKeyHash();
                    final CompositionLocalMap configCache = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    EventListener3.DEFAULT.getClass();
                    final Function0<ComposeUiNode> factory = ComposeNodeOps.Constructor;
                    // With no applier, invalidApplier throws, so the throw null after it is never
                    // reached.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // While inserting, a fresh node comes from the factory; on recomposition the
                    // existing node is reused. Either way, endNode below must close it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, rowMeasurePolicy, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(composer, configCache, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
                    final Modifier iconModifier = LayoutSizes.size(companion, 22.0f);
                    // The tint follows the system theme: the dark scheme's content colour when the
                    // system is dark, otherwise the light scheme's. The label text picks its
                    // colour the same way.
                    IconComposables.vectorIcon(AbstractCallback.icon(), null, iconModifier, (!androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.light : ColorSchemeSet.dark).content, composer, 432, 0);
                    // Weight 1.0 with fill true makes the label take the width left over between
                    // the leading icon and any trailing icon.
                    final Modifier textModifier = StringConcat.weight(1.0f, MatrixMath.padding(MatrixMath.padding(companion, 12.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 16.0f, 1), true);
                    final String stringResource = StringResources_androidKt.stringResource(2132017499, composer, 0);
                    final TextStyle textStyle = TextDefaults.styles.body;
                    TextComposables.text(stringResource, textModifier, (!androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.light : ColorSchemeSet.dark).content, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                    // Each branch opens a group with its own key and closes it with endReplaceGroup,
                    // so the pro and non-pro layouts occupy distinct groups. Only the pro-only
                    // branch adds the accent-coloured painter icon.
                    if (presetsState.isCreatingPresetProOnly) {
                        composer.startReplaceGroup(2086863158);
                        IconComposables.painterIcon(IconResolver.painter(2131231552, composer, 0), null, null, ColorLongs.accent, composer, 3128, 4);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2087062519);
                        composer.endReplaceGroup();
                    }
                    // Closes the row node begun by startReusableNode, after its children, in both
                    // the pro and the non-pro case.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer)obj;
                final int intValue = (Integer)obj2;
                if ((intValue & 0x3) != 2 || !composer.getSkipping()) {
                    // The whole sheet body is delegated to SheetBody with the same state.
                    TourTypeComponents.SheetBody(presetsState, null, composer, 8, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
