/*
 * Draws a horizontally scrolling row of chips in Compose. Chip ids feed a remembered list state,
 * which drives a snap provider and a snapping fling behaviour, and a remembered dispatch lambda
 * hands the chips and both callbacks to lazyRow. Caller flags are merged into a dirty bitmask of
 * three bits per parameter, which decides whether the body is skipped and which remembered objects
 * are rebuilt. Remembered values are read in slot order, so their sequence must stay the same
 * across compositions.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.Density;

public abstract class ChipListComposables {
    public static final void ChipList(Modifier modifier, ArrayList chips, Function1 onChipClick, Function1 onChipAction, ListScrollState scrollState, Composer taskHost, int changedFlags, int defaultFlags) {
        // Throws NullPointerException at once when onChipClick is null.
        onChipClick.getClass();
        Composer composer = taskHost.startRestartGroup(1084844865);
        // Bit flags telling which parameters changed since the last composition.
        int dirty = changedFlags | 6;
        // Chips use bits 4 to 6, where 32 means changed and 16 unchanged; caller bit 0x40 switches
        // from the equals-based check to an identity check.
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((changedFlags & 0x40) == 0 ? composer.changed(chips) : composer.changedInstance(chips)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onChipClick) ? 256 : 128;
        }
        // Bit 8 of defaultFlags means onChipAction was omitted; its slot is then marked with 0xc00
        // and the action becomes null once defaults are applied.
        int actionDefault = defaultFlags & 8;
        Function1 action;
        if (actionDefault != 0) {
            dirty |= 0xc00;
            action = onChipAction;
        } else if ((changedFlags & 0xc00) == 0) {
            action = onChipAction;
            dirty |= composer.changedInstance(onChipAction) ? 2048 : 1024;
        } else {
            action = onChipAction;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(scrollState) ? 16384 : 8192;
        }
        Modifier currentModifier;
        Function1 currentAction;
        // Skips only when bit 0 is clear, each parameter's low bit reads unchanged and the
        // composer allows skipping. Example: with nothing changed, dirty is 6|16|128|1024|8192 =
        // 9366, and 9366 & 0x2493 = 9362, so the body is skipped; a changed chips list sets 32
        // instead of 16 and forces recomposition.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            composer.startDefaults();
            // With caller bit 0 set and defaults still valid, the default block is skipped and the
            // passed modifier kept.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentModifier = modifier;
            } else {
                if (actionDefault != 0) {
                    action = null;
                }
                currentModifier = Modifier.Companion;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ArrayList chipIds = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(chips, 10));
            for (ChipItem chip : (ArrayList<ChipItem>) chips) {
                chipIds.add(Long.valueOf(chip.id));
            }
            int chipsDirty = dirty & 0x70;
            // The label function is rebuilt only when chips changed or the context instance
            // differs; otherwise the remembered one is reused.
            boolean labelsChanged = (chipsDirty == 32 || (dirty & 0x40) != 0 && composer.changedInstance(chips)) | composer.changedInstance(context);
            Object labelFunction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (labelsChanged || labelFunction == empty) {
                labelFunction = new ListContextFunction(chips, context, (byte) 22);
                composer.updateRememberedValue(labelFunction);
            }
            // dirty >> 6 & 0x380 moves scrollState's bits 13 to 15 into bits 7 to 9, its slot as
            // the third argument here, and 0x30 fills the slot of the constant 3.
            ListScrollState listState = ListStateComposables.rememberListState(chipIds, 3, scrollState, (Function1) labelFunction, composer, dirty >> 6 & 0x380 | 0x30, 0);
            MarginHelper margin = PaddingFactory.create(2, 16.0F, 0.0F);
            SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new AlignmentBias((byte) 10));
            CompositeHelper policy = CompositeHelper.DEFAULT;
            boolean stateChanged = composer.changed(listState);
            Object provider = composer.rememberedValue();
            if (stateChanged || provider == empty) {
                provider = new ListSnapInfoProvider(listState, policy);
                composer.updateRememberedValue(provider);
            }
            SnapInfoProvider snapProvider = (SnapInfoProvider) provider;
            Density viewState = (Density) composer.consume(LocalKeys.VIEW_STATE);
            DecaySpec decaySpec = DecaySpecs.remember(composer);
            // The fling behaviour is recreated when the snap provider, decay spec or view state
            // changed, so snapping always follows the current list state.
            boolean flingChanged = composer.changed(snapProvider) | composer.changed(decaySpec) | composer.changed(viewState);
            Object fling = composer.rememberedValue();
            if (flingChanged || fling == empty) {
                SpringSpec springSpec = ComposeUtils.springSpec(0.0F, 400.0F, null, 5);
                fling = androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt.snapFlingBehavior(snapProvider, decaySpec, springSpec);
                composer.updateRememberedValue(fling);
            }
            androidx.compose.foundation.gestures.TargetedFlingBehavior flingHandler = (androidx.compose.foundation.gestures.TargetedFlingBehavior) fling;
            // Becomes 1 when chips changed, when onChipClick's bits read 256 (changed) or when the
            // action's bits read 2048 (changed), and this forces a new dispatch lambda.
            int clickChanged = (chipsDirty != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(chips)) ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object clickHandler = composer.rememberedValue();
            if (clickChanged == 0 && clickHandler != empty) {
                currentAction = action;
            } else {
                clickHandler = new DispatchLambda6(chips, onChipClick, currentAction = action);
                composer.updateRememberedValue(clickHandler);
            }
            // dirty & 0xe forwards the modifier's change bits, since the modifier is lazyRow's
            // first parameter as well.
            LazyListComposables.lazyRow(currentModifier, listState, margin, arrangement, null, flingHandler, false, null, (Function1) clickHandler, composer, dirty & 0xe | 0x6180, 424);
        } else {
            // A skipped composition keeps the previous arguments, so the restart scope below
            // captures those.
            composer.skipToGroupEnd();
            currentModifier = modifier;
            currentAction = action;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A non-null scope means this call can be recomposed on its own; the ScopeUpdate replays
        // it with the resolved modifier and action and the original flags.
        if (scope != null) {
            scope.updateScope(new ScopeUpdate(currentModifier, chips, onChipClick, currentAction, scrollState, changedFlags, defaultFlags, (byte) 1));
        }
    }
}
