/*
 * Builds one piece of planning-screen state inside Compose from a PlanningViewModel, chosen by
 * kind. Kind 0 gives a routing-type sheet state, kind 1 a speed-selection sheet state, and any
 * other kind the map content from mapProvider.provide. invoke takes the Composer and an Integer
 * and opens a replace group keyed per branch. In the two sheet branches it reads three remembered
 * slots in a fixed order: the view-model setter reference, a Boolean MutableState starting at
 * false, and a SelectionHandler built from both. It closes the group before returning the built
 * object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class RoutingPanelFactory implements Function2 {
    /**
     * Values 0 and 1 select the sheet branches; every other value falls through to the default
     * branch.
     */
    public final byte kind;
    public final PlanningViewModel state;

    public RoutingPanelFactory(Object obj, PlanningViewModel planningViewModel, byte b2) {
        this.kind = b2;
        this.state = planningViewModel;
    }

    /**
     * Fixes kind at 2, which reaches the default branch and so yields the mapProvider content.
     */
    public RoutingPanelFactory(PlanningViewModel planningViewModel) {
        this.kind = 2;
        this.state = planningViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b2 = this.kind;
        // Compose's empty-slot sentinel; each rememberedValue result below is compared with it by
        // identity to detect a slot that is being filled for the first time.
        Object slotKey = Composer.Companion.getEmpty();
        // The first argument must be the Composer, otherwise the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Each branch calls composer.startReplaceGroup exactly once with its own key. That call is balanced by the
        // single composer.endReplaceGroup after the switch, so no branch may return early.
        switch (b2) {
            // Remembered slots are matched by position within this group, so the three
            // rememberedValue reads must keep their order and must not become conditional. Moving
            // one would hand a branch another slot's object and make the casts that follow fail.
            case 0:
                composer.startReplaceGroup(-823838677);
                PlanningViewModel planningViewModel = this.state;
                RoutingTypeSelection routingType = (RoutingTypeSelection) ComposeStateKt.g(planningViewModel.routeState, composer, 0).getValue();
                // changedInstance compares the view model by identity with the one seen in the
                // previous composition.
                boolean matchesObject = composer.changedInstance(planningViewModel);
                Object nextSlotForCache = composer.rememberedValue();
                // The setter reference is rebuilt when composer.changedInstance reports the view model as
                // changed, or when the slot read equals EMPTY, meaning nothing is stored there
                // yet.
                if (matchesObject || nextSlotForCache == slotKey) {
                    FunctionReferenceDispatcher functionReference = new FunctionReferenceDispatcher(1, planningViewModel, PlanningViewModel.class, "setRoutingType", "setRoutingType(Lcom/brinefen/shared/touren/domain/common/model/routing/RoutingType;)V", 0, (byte) 10);
                    composer.updateRememberedValue(functionReference);
                    nextSlotForCache = functionReference;
                }
                Function1 function1 = (Function1) ((k99) nextSlotForCache);
                // A null routing type or setter throws NullPointerException here, before the next
                // slot is read.
                routingType.getClass();
                function1.getClass();
                Object nextSlotForCache2 = composer.rememberedValue();
                if (nextSlotForCache2 == slotKey) {
                    // The state is created only when the slot is empty, so the flag starts false
                    // on first composition and keeps its value across recompositions. Structural
                    // equality means writing an equal Boolean does not invalidate its readers.
                    nextSlotForCache2 = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(nextSlotForCache2);
                }
                MutableState mutableState = (MutableState) nextSlotForCache2;
                // Reading the state during composition makes this group recompose when the flag
                // changes.
                boolean valueOf = (Boolean) mutableState.getValue();
                // changed compares with equals, so a setter that differs from the previous one
                // rebuilds the handler; the flag state is not part of this check.
                boolean containsValue = composer.changed(function1);
                Object nextSlotForCache3 = composer.rememberedValue();
                if (containsValue || nextSlotForCache3 == slotKey) {
                    nextSlotForCache3 = new SelectionHandler(function1, mutableState, (byte) 1);
                    composer.updateRememberedValue(nextSlotForCache3);
                }
                // The built state replaces obj, which is returned only after the group is closed.
                obj = new RoutingTypeBottomSheetState(valueOf, routingType, (Function1) nextSlotForCache3);
                break;
            // Mirrors case 0 for the fitness level: waypointsState supplies the current selection,
            // setFitnessLevel is the setter, and SelectionHandler receives tag 3 instead of 1,
            // ending in a SpeedSelectionBottomSheetState.
            case 1:
                composer.startReplaceGroup(908487825);
                PlanningViewModel planningViewModel2 = this.state;
                FitnessLevelSelection fitnessLevel = (FitnessLevelSelection) ComposeStateKt.g(planningViewModel2.waypointsState, composer, 0).getValue();
                boolean matchesObject2 = composer.changedInstance(planningViewModel2);
                Object nextSlotForCache4 = composer.rememberedValue();
                if (matchesObject2 || nextSlotForCache4 == slotKey) {
                    FunctionReferenceDispatcher functionReference2 = new FunctionReferenceDispatcher(1, planningViewModel2, PlanningViewModel.class, "setFitnessLevel", "setFitnessLevel(Lcom/brinefen/shared/touren/domain/common/model/routing/RoutingFitnessLevel;)V", 0, (byte) 11);
                    composer.updateRememberedValue(functionReference2);
                    nextSlotForCache4 = functionReference2;
                }
                Function1 function12 = (Function1) ((k99) nextSlotForCache4);
                fitnessLevel.getClass();
                function12.getClass();
                Object nextSlotForCache5 = composer.rememberedValue();
                if (nextSlotForCache5 == slotKey) {
                    nextSlotForCache5 = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(nextSlotForCache5);
                }
                MutableState mutableState2 = (MutableState) nextSlotForCache5;
                boolean valueOf2 = (Boolean) mutableState2.getValue();
                boolean containsValue2 = composer.changed(function12);
                Object nextSlotForCache6 = composer.rememberedValue();
                if (containsValue2 || nextSlotForCache6 == slotKey) {
                    nextSlotForCache6 = new SelectionHandler(function12, mutableState2, (byte) 3);
                    composer.updateRememberedValue(nextSlotForCache6);
                }
                obj = new SpeedSelectionBottomSheetState(valueOf2, fitnessLevel, (Function1) nextSlotForCache6);
                break;
            default:
                composer.startReplaceGroup(-587655166);
                PlanningViewModel planningViewModel3 = this.state;
                // Both state values are read before provide runs. The flags argument is
                // DEFAULT_FLAGS shifted left six bits, so a value of 1, for example, becomes 64.
                obj = planningViewModel3.mapProvider.provide((BoundsPadding) ComposeStateKt.g(planningViewModel3.boundsPaddingState, composer, 0).getValue(), (String) ComposeStateKt.g(planningViewModel3.textState, composer, 0).getValue(), composer, ComposeStateHolder.DEFAULT_FLAGS << 6);
                break;
        }
        composer.endReplaceGroup();
        return obj;
    }
}
