package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class SubscriptionInfoContent {
    /**
     * Full-width column with a heading, body text and a button that calls onClick. Spacers
     * weighted 1 above and 2 below place the block a third of the way down the free height.
     */
    public static final void Content(Function0 onClick, TaskHost taskHost, int changed) {
        RestartableComposer composer = taskHost.getItemAt(-1011097708);
        int dirty;
        // The low bits of changed describe onClick. If the caller left them unset, they are
        // compared with the last value: 4 means changed, 2 means the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body runs when onClick may have changed or bit 0 forces it. Otherwise the whole
        // group is skipped.
        if(composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 modifier1 = androidx.compose.foundation.layout.b.d(modifier, 1.0f);
            KeyDefinition localSpacing = SpacingTheme.localSpacing;
            composer.consume(localSpacing);
            Modifier2 modifier2 = MatrixMath.paddingAll(modifier1, 16.0f);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(AlignmentCompanion.top, AlignmentConstants.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocals();
            Modifier2 modifier3 = DurationConverter.materialize(composer, modifier2);
            NodeFactory factory = ComposeNodeOps.constructor;
            // A layout node can only be emitted with an applier present. Without one this throws.
            if(composer.applier == null) {
                AuthSessionKt.throwInvalidApplier();
                throw null;
            }
            composer.startNode();
            // A new node is created during first insertion; on recomposition the existing node is
            // reused.
            if(composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            // The measure policy, locals and key hash are set before initNode, and the modifier
            // after it.
            ComposeUpdater.set(composer, columnPolicy, ComposeNodeOps.setMeasurePolicy);
            ComposeUpdater.set(composer, locals, ComposeNodeOps.setLocals);
            ComposeUpdater.set(composer, keyHash, ComposeNodeOps.setKeyHash);
            ComposeUpdater.init(composer, ComposeNodeOps.initNode);
            ComposeUpdater.set(composer, modifier3, ComposeNodeOps.setModifier);
            SearchIconCache.spacer(composer, ColumnScopeHelper.weight(modifier, 1.0f));
            String s = TourUtils.getStringResource(2132019143, composer);
            Modifier2 modifier4 = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
            composer.consume(localSpacing);
            Modifier2 modifier5 = MatrixMath.paddingEdges(modifier4, 0.0f, 0.0f, 0.0f, 8.0f, 7);
            TextStyles styles = TextDefaults.styles;
            TextStyleSpec heading = styles.heading;
            TextComposables.text(s, modifier5, 0L, null, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, heading, composer, 0, 0, 130044);
            composer.consume(localSpacing);
            SearchIconCache.spacer(composer, androidx.compose.foundation.layout.b.f(modifier, 24.0f));
            String s1 = TourUtils.getStringResource(2132019142, composer);
            Modifier2 modifier6 = androidx.compose.foundation.layout.b.e(modifier, 1.0f);
            TextStyleSpec body = styles.body;
            TextComposables.text(s1, modifier6, 0L, null, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, body, composer, 48, 0, 130044);
            composer.consume(localSpacing);
            SearchIconCache.spacer(composer, androidx.compose.foundation.layout.b.f(modifier, 48.0f));
            // Passes onClick's change bits (dirty & 0xe) on so the button can skip recomposition
            // too.
            ButtonComposables.button(onClick, null, false, Palette.roundedShape(8.0f), null, null, DurationConverter.buttonContent, composer, 0x30000000 | dirty & 0xe, 502);
            SearchIconCache.spacer(composer, ColumnScopeHelper.weight(modifier, 2.0f));
            composer.endNode(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        // The restart block re-invokes this function with the same onClick and changed when only
        // this scope recomposes.
        RestartScope restartScope = composer.endRestartGroup();
        if(restartScope != null) {
            restartScope.block = new ContentRestarter(onClick, changed, ((byte)0));
        }
    }
}
