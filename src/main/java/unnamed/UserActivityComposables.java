package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class UserActivityComposables {
    public static final void ShowBottomActions(Function0 onSelectAllClick, Function0 onShareClick, Function0 onEditSelectionClick, Function0 onUnselectAllClick, Function0 onCancelClick, TaskHost taskHost, int changed) {
        TaskHostImpl composer = taskHost.startGroup(1956031557);
        // Each parameter owns three bits starting at bit 1+3i. The low one (16, 128, 1024) means
        // unchanged, the next (32, 256, 2048) means changed. onSelectAllClick and onCancelClick
        // keep only what the caller passed in.
        int dirty = changed | (composer.changedInstance(onShareClick) ? 32 : 16)
                | (composer.changedInstance(onEditSelectionClick) ? 256 : 128)
                | (composer.changedInstance(onUnselectAllClick) ? 2048 : 1024);
        // The body is skipped only if bit 0 is clear and every parameter's unchanged bit is set.
        // Example: 2+16+128+1024+8192 = 9362 equals the mask result.
        if (composer.updateFlag(dirty & 1, (dirty & 0x2493) != 9362)) {
            ActionSheet.show(null, 0L, 0L, onCancelClick,
                    LambdaFactory.create(-1660209087, true, new BottomActionsContent(onSelectAllClick, onShareClick, onEditSelectionClick, onUnselectAllClick, onCancelClick), composer),
                    composer, 27648, 7);
        } else {
            composer.clearSelection();
        }
        b9f scope = composer.endGroup();
        if (scope != null) {
            // The scope keeps the caller's original changed bits, not dirty.
            scope.d = new BottomActionsContent(onSelectAllClick, onShareClick, onEditSelectionClick, onUnselectAllClick, onCancelClick, changed);
        }
    }

    public static final void ShowFabActions(Function0 onUploadClick, Function0 onPlanClick, Function0 onImportClick, Function0 onManualClick, Function0 onCancelClick, Modifier2 modifier, TaskHost taskHost, int changed) {
        TaskHostImpl composer = taskHost.startGroup(1758577315);
        // Six parameters use bits 1–18, three per parameter. For example, onCancelClick sits at
        // bits 13–15, where 8192 means unchanged and 16384 means changed.
        int dirty = changed | (composer.changedInstance(onUploadClick) ? 4 : 2)
                | (composer.changedInstance(onPlanClick) ? 32 : 16)
                | (composer.changedInstance(onImportClick) ? 256 : 128)
                | (composer.changedInstance(onManualClick) ? 2048 : 1024)
                | (composer.changedInstance(onCancelClick) ? 16384 : 8192)
                | (composer.changed(modifier) ? 131072 : 65536);
        // 0x12493 keeps bit 0 plus each parameter's unchanged bit. The body is skipped only when
        // the result equals 2+16+128+1024+8192+65536 = 74898.
        if (composer.updateFlag(dirty & 1, (0x12493 & dirty) != 74898)) {
            ColumnPolicy columnPolicy = ColumnPolicies.create(AlignmentCompanion.TOP, AlignmentConstants.START, composer, 0);
            int hashCode = Long.hashCode(composer.keyHash);
            kld locals = composer.currentLocals();
            Modifier2 materialized = DurationConverter.materialize(composer, modifier);
            EventListener3.DEFAULT.getClass();
            wy2 constructor = ComposeUiNodeSetters.CONSTRUCTOR;
            // Emitting a node needs an applier. Without one, execution never continues past this
            // block.
            if (composer.applier == null) {
                ComposerException.invalidApplier();
                throw null;
            }
            composer.startNode();
            // A first composition creates the node, and recomposition reuses the existing one.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            ComposeUpdater.set(composer, columnPolicy, ComposeUiNodeSetters.SET_POLICY);
            ComposeUpdater.set(composer, locals, ComposeUiNodeSetters.SET_LOCALS);
            ComposeUpdater.set(composer, hashCode, ComposeUiNodeSetters.SET_KEY_HASH);
            ComposeUpdater.apply(composer, ComposeUiNodeSetters.ON_ATTACH);
            ComposeUpdater.set(composer, materialized, ComposeUiNodeSetters.SET_MODIFIER);
            String title = TourUtils.getStringResource(2132019938, composer);
            // Bits 13–15 hold onCancelClick's state, and 16384 there means changed.
            boolean onCancelChanged = (dirty & 0xe000) == 16384;
            Object cancelAction = composer.cachedValue();
            // The action is rebuilt when onCancelClick changed or the slot is still EMPTY, as on
            // first composition. Otherwise the cached one is reused.
            if (onCancelChanged || cancelAction == ComposerConstants.EMPTY) {
                cancelAction = new InvokeAction(onCancelClick, (byte) 22);
                composer.storeCachedValue(cancelAction);
            }
            SheetHeader.show(title, (Function0) cancelAction, composer, 0);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            Modifier2 horizontalPadding = cw1.T(empty, 16.0F, 0.0F, 2);
            ButtonGroup.show(ListFactory2.of(new Function2[]{
                    LambdaFactory.create(-817456202, true, new ButtonLambda(onUploadClick, (byte) 16), composer),
                    LambdaFactory.create(226331767, true, new ButtonLambda(onPlanClick, (byte) 17), composer),
                    LambdaFactory.create(1270119736, true, new ButtonLambda(onImportClick, (byte) 18), composer)}),
                    horizontalPadding, null, !ThemeFlags.check(composer), composer, 54, 4);
            Modifier2 padding = cw1.R(empty, 16.0F);
            ButtonGroup.show(kotlin.collections.a.c(LambdaFactory.create(655647282, true, new ButtonLambda(onManualClick, (byte) 19), composer)),
                    padding, null, !ThemeFlags.check(composer), composer, 54, 4);
            composer.endNode(true);
        } else {
            composer.clearSelection();
        }
        b9f scope = composer.endGroup();
        if (scope != null) {
            scope.d = new ViewVisibility(onUploadClick, onPlanClick, onImportClick, onManualClick, onCancelClick, modifier, changed);
        }
    }

    public static final void ShowLabeledSection(String label, int iconRes, Function0 onClick, Modifier2 modifier, TaskHost taskHost, int changed, int defaults) {
        TaskHostImpl composer = taskHost.startGroup(-338352521);
        // Change-tracking bits for each parameter.
        int flags = changed | (composer.changed(label) ? 4 : 2) | (composer.changedInt(iconRes) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // Bit 3 of defaults means modifier was not supplied.
        int defaultModifier = defaults & 8;
        int dirty;
        Modifier2 currentModifier;
        if (defaultModifier != 0) {
            // 0xc00 sets both low bits of modifier's slot (10–11), which the skip check reads as
            // unchanged.
            dirty = flags | 0xc00;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = flags | (composer.changed(modifier) ? 2048 : 1024);
        }
        // Skipped only when label, iconRes, onClick and modifier are all unchanged and bit 0 is
        // clear: 2+16+128+1024 = 1170.
        if (composer.updateFlag(dirty & 1, (dirty & 0x493) != 1170)) {
            if (defaultModifier != 0) {
                // The default is substituted only when the body runs. On a skip, currentModifier
                // stays the passed value, and that is what the scope stores.
                currentModifier = ModifierCompanion.INSTANCE;
            }
            // onClick's state is in bits 7–9, and 256 there means changed.
            boolean onClickChanged = (dirty & 0x380) == 256;
            Object clickAction = composer.cachedValue();
            if (onClickChanged || clickAction == ComposerConstants.EMPTY) {
                clickAction = new InvokeAction(onClick, (byte) 23);
                composer.storeCachedValue(clickAction);
            }
            Modifier2 clickable = androidx.compose.foundation.b.c(currentModifier, false, null, (Function0) clickAction, 15);
            LocalKey colorsKey = ThemeLocals.COLORS;
            Modifier2 padded = cw1.R(BackgroundModifiers.background(clickable, ((ColorPalette) composer.read(colorsKey)).backgroundColor, BasicShapes.DEFAULT), 16.0F);
            f4g rowPolicy = RowPolicies.create(AlignmentCompanion.START, AlignmentConstants.CENTER_VERTICALLY, composer, 0);
            int hashCode = Long.hashCode(composer.keyHash);
            kld locals = composer.currentLocals();
            Modifier2 materialized = DurationConverter.materialize(composer, padded);
            EventListener3.DEFAULT.getClass();
            wy2 constructor = ComposeUiNodeSetters.CONSTRUCTOR;
            if (composer.applier == null) {
                ComposerException.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            ComposeUpdater.set(composer, rowPolicy, ComposeUiNodeSetters.SET_POLICY);
            ComposeUpdater.set(composer, locals, ComposeUiNodeSetters.SET_LOCALS);
            ComposeUpdater.set(composer, hashCode, ComposeUiNodeSetters.SET_KEY_HASH);
            ComposeUpdater.apply(composer, ComposeUiNodeSetters.ON_ATTACH);
            ComposeUpdater.set(composer, materialized, ComposeUiNodeSetters.SET_MODIFIER);
            long contentColor = ((ColorPalette) composer.read(colorsKey)).contentColor;
            // dirty & 0xe passes label's own change bits through unchanged.
            TextComposables.text(label, new DispatchWeight(1.0F, true), contentColor, null, 0L, null, 0L, null, 0L, 2, false, 2, 0, null, composer, dirty & 0xe, 24960, 241656);
            // Shifting right by 3 moves iconRes's bits 4–6 down to bits 1–3, the slot of resolve's
            // first argument.
            IconComposables.icon(IconResolver.resolve(iconRes, composer, dirty >> 3 & 0xe), null, null, ((ColorPalette) composer.read(colorsKey)).contentColor, composer, 56, 4);
            composer.endNode(true);
        } else {
            composer.clearSelection();
        }
        b9f scope = composer.endGroup();
        if (scope != null) {
            scope.d = new IconTextFunction(label, iconRes, onClick, currentModifier, changed, defaults);
        }
    }
}
