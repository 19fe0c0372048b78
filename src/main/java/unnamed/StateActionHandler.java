/*
 * Handles user actions from two filter sheets, picked by variant. Variant 0 takes a
 * FilterSheetAction and edits a FilterSetModel held in stateHolder. Any other variant takes a
 * TourTypeAction and edits a tour-type selection held in stateHolder. In both, loadingFlag is set
 * true on open and false on cancel or apply, cancel restores a value taken from initialState,
 * apply hands a model to onUpdate, and retry calls onRetry. An unlisted action goes to
 * Unreachable.throwUnsupported.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class StateActionHandler implements Function1 {
    public final byte variant;
    /**
     * Snapshot that cancel reverts to; the tour-type variant also builds its onUpdate result from
     * it.
     */
    public final FilterSetModel initialState;
    public final Function0 onRetry;
    public final Function1 onUpdate;
    /**
     * Set true on open and false on cancel, apply and clear.
     */
    public final MutableState loadingFlag;
    /**
     * Holds a FilterSetModel in variant 0 and a tour-type selection, which may be null, in the
     * other variant.
     */
    public final MutableState stateHolder;

    public StateActionHandler(FilterSetModel filterSetModel, Function0 function0, Function1 function1, MutableState mutableState, MutableState mutableState2, byte b) {
        this.variant = b;
        this.initialState = filterSetModel;
        this.onRetry = function0;
        this.onUpdate = function1;
        this.loadingFlag = mutableState;
        this.stateHolder = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                FilterSheetAction action = (FilterSheetAction) obj;
                // Open only raises loadingFlag and leaves the filter set unchanged.
                if (action.equals(OpenFilters.INSTANCE)) {
                    this.loadingFlag.setValue(Boolean.TRUE);
                    break;
                } else {
                    if (action.equals(CancelFilters.INSTANCE)) {
                        // Cancel discards the edits by restoring initialState before lowering the
                        // flag.
                        this.stateHolder.setValue(this.initialState);
                        this.loadingFlag.setValue(Boolean.FALSE);
                    } else if (action instanceof SelectTourType) {
                        MutableState composeDataState = this.stateHolder;
                        // The last argument to copy is a bit mask: 126 is binary 1111110, clearing
                        // only bit 0, the slot of the one argument given here.
                        composeDataState.setValue(FilterSetModel.copy((FilterSetModel) composeDataState.getValue(), ((SelectTourType) action).value, null, null, null, null, null, null, 126));
                    } else if (action instanceof SelectTourTypeId) {
                        MutableState composeDataState2 = this.stateHolder;
                        // Fills the same slot as SelectTourType, with the id converted by
                        // toSelectionKey.
                        composeDataState2.setValue(FilterSetModel.copy((FilterSetModel) composeDataState2.getValue(), SelectionListUtils.toSelectionKey(((SelectTourTypeId) action).id), null, null, null, null, null, null, 126));
                    } else if (action.equals(RetryRequested.INSTANCE)) {
                        this.onRetry.invoke();
                    } else if (action instanceof ToggleOption) {
                        MutableState composeDataState3 = this.stateHolder;
                        // Toggles the option id inside the current difficultyFilter; mask 111 is
                        // binary 1101111, clearing bit 4, the slot of the fifth argument that
                        // carries the result.
                        composeDataState3.setValue(FilterSetModel.copy((FilterSetModel) composeDataState3.getValue(), null, null, null, null, OptionToggles.toggle(((ToggleOption) action).option.id, ((FilterSetModel) this.stateHolder.getValue()).difficultyFilter), null, null, 111));
                    } else if (action instanceof ResetSection) {
                        // each section clears its own field of the filter set
                        Ordered ordered = ((ResetSection) action).section;
                        // Every argument is null here, so only the mask differs per section: 126,
                        // 111, 119, 125 and 123 each clear a single bit, bit 0, 4, 3, 1 and 2 in
                        // turn.
                        if (ordered.equals(ChipStyleLight.INSTANCE)) {
                            MutableState composeDataState4 = this.stateHolder;
                            composeDataState4.setValue(FilterSetModel.copy((FilterSetModel) composeDataState4.getValue(), null, null, null, null, null, null, null, 126));
                        } else if (ordered.equals(OptionsFilterSection.INSTANCE)) {
                            MutableState composeDataState5 = this.stateHolder;
                            composeDataState5.setValue(FilterSetModel.copy((FilterSetModel) composeDataState5.getValue(), null, null, null, null, null, null, null, 111));
                        } else if (ordered.equals(FourthFilterSection.INSTANCE)) {
                            MutableState composeDataState6 = this.stateHolder;
                            composeDataState6.setValue(FilterSetModel.copy((FilterSetModel) composeDataState6.getValue(), null, null, null, null, null, null, null, 119));
                        } else if (ordered.equals(ChipStyleDark.INSTANCE)) {
                            MutableState composeDataState7 = this.stateHolder;
                            composeDataState7.setValue(FilterSetModel.copy((FilterSetModel) composeDataState7.getValue(), null, null, null, null, null, null, null, 125));
                        } else if (ordered.equals(ThirdFilterSection.INSTANCE)) {
                            MutableState composeDataState9 = this.stateHolder;
                            composeDataState9.setValue(FilterSetModel.copy((FilterSetModel) composeDataState9.getValue(), null, null, null, null, null, null, null, 123));
                        } else {
                            // A section of none of the listed kinds goes to throwUnsupported; the
                            // null return is reached only if that call returns.
                            if (!(ordered instanceof CharacteristicSection)) {
                                Unreachable.throwUnsupported();
                                return null;
                            }
                            MutableState composeDataState8 = this.stateHolder;
                            // A characteristic section is passed to toggleSection with the current
                            // characteristicsFilter; mask 63 is binary 0111111, clearing bit 6,
                            // the seventh argument.
                            composeDataState8.setValue(FilterSetModel.copy((FilterSetModel) composeDataState8.getValue(), null, null, null, null, null, null, CharacteristicsUpdates.toggleSection(((CharacteristicSection) ordered).characteristic, ((FilterSetModel) this.stateHolder.getValue()).characteristicsFilter), 63));
                        }
                    } else if (action instanceof ToggleCharacteristic) {
                        CharacteristicItem characteristicItem = ((ToggleCharacteristic) action).item;
                        CharacteristicValue characteristicValue = characteristicItem.value;
                        CharacteristicsFilter characteristicsFilter = ((FilterSetModel) this.stateHolder.getValue()).characteristicsFilter;
                        CharacteristicSection characteristicSection = (CharacteristicSection) characteristicItem.getSection();
                        // The last argument tells toggleValue whether the item's section
                        // characteristic is in FlaggedCharacteristics.ALL.
                        CharacteristicsFilter updatedFilter = CharacteristicsUpdates.toggleValue(characteristicValue, characteristicsFilter, FlaggedCharacteristics.ALL.contains(characteristicSection.characteristic));
                        MutableState composeDataState10 = this.stateHolder;
                        composeDataState10.setValue(FilterSetModel.copy((FilterSetModel) composeDataState10.getValue(), null, null, null, null, null, null, updatedFilter, 63));
                    } else if (action.equals(ResetAll.INSTANCE)) {
                        // Reset replaces the whole model with FilterSetModel.DEFAULT and leaves
                        // loadingFlag as it is.
                        this.stateHolder.setValue(FilterSetModel.DEFAULT);
                    } else if (action.equals(ApplyFilters.INSTANCE)) {
                        // The edited model is handed on before the flag is lowered.
                        this.onUpdate.invoke(this.stateHolder.getValue());
                        this.loadingFlag.setValue(Boolean.FALSE);
                    } else {
                        Unreachable.throwUnsupported();
                        return null;
                    }
                }
                break;
            }
            default: {
                TourTypeAction action = (TourTypeAction) obj;
                // Same open and cancel pattern as variant 0, except that cancel restores only
                // initialState.tourTypeFilter.
                if (action.equals(OpenTourTypes.INSTANCE)) {
                    this.loadingFlag.setValue(Boolean.TRUE);
                } else {
                    if (action.equals(CancelTourTypes.INSTANCE)) {
                        this.stateHolder.setValue(this.initialState.tourTypeFilter);
                        this.loadingFlag.setValue(Boolean.FALSE);
                    } else if (action instanceof PickTourTypeId) {
                        // PickTourTypeId and PickTourType each replace only the staged selection;
                        // nothing reaches onUpdate until apply.
                        this.stateHolder.setValue(SelectionListUtils.toSelectionKey(((PickTourTypeId) action).id));
                    } else if (action.equals(RetryTourTypes.INSTANCE)) {
                        this.onRetry.invoke();
                    } else if (action instanceof PickTourType) {
                        this.stateHolder.setValue(((PickTourType) action).value);
                    } else if (action.equals(ApplyTourType.INSTANCE)) {
                        // Apply writes the staged selection into a copy of initialState, so every
                        // other filter comes from the snapshot; mask 126 replaces only the first
                        // field.
                        this.onUpdate.invoke(FilterSetModel.copy(this.initialState, (TourTypeFilterModel) this.stateHolder.getValue(), null, null, null, null, null, null, 126));
                        this.loadingFlag.setValue(Boolean.FALSE);
                    } else if (action.equals(ClearTourType.INSTANCE)) {
                        // Clear empties the staged selection, reports a copy of initialState with
                        // a null first field at once, and then lowers the flag.
                        this.stateHolder.setValue(null);
                        this.onUpdate.invoke(FilterSetModel.copy(this.initialState, null, null, null, null, null, null, null, 126));
                        this.loadingFlag.setValue(Boolean.FALSE);
                    } else {
                        Unreachable.throwUnsupported();
                        return null;
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
