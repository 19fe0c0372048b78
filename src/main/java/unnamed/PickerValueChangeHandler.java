/*
 * Handles a duration range picker change for DurationFilterPickerFragment; the variant byte
 * decides whether the selected index sets the minimum (0) or the maximum (any other value). The
 * index is mapped through fragment.values, and the opposite bound from fragment.filter is kept if
 * the two stay ordered. Otherwise that bound's NumberPicker is moved one index beyond the new
 * value and its list value is taken instead. Each call ends by replacing fragment.filter with a
 * new DurationFilterModel and returning Unit.
 */
package unnamed;

import android.widget.NumberPicker;

import com.brinefen.tour.common.ui.picker.DurationFilterPickerFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PickerValueChangeHandler implements Function1 {
    public final byte variant;
    public final DurationFilterPickerFragment fragment;

    public PickerValueChangeHandler(DurationFilterPickerFragment fragment, byte variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                int intValue = (Integer) obj;
                List list = fragment.values;
                // The index is looked up in fragment.values, so an index outside the list throws;
                // the entry it returns may be null.
                Integer num = (Integer) list.get(intValue);
                DurationFilterModel durationFilterModel = fragment.filter;
                int i = 0;
                Integer num2 = null;
                // This check runs only when a maximum exists. With no maximum set, num2 stays null
                // and the new filter has no upper bound.
                if ((durationFilterModel != null ? durationFilterModel.max : null) != null) {
                    DurationFilterModel durationFilterModel2 = fragment.filter;
                    if (durationFilterModel2 != null) {
                        Integer num3 = durationFilterModel2.max;
                        if (num3 != null) {
                            // The current maximum survives only if it is not below the new
                            // minimum, with a null minimum counting as 0.
                            if (num3.intValue() >= (num != null ? num.intValue() : 0)) {
                                num2 = num3;
                            }
                        }
                    }
                    // For example, with values [0, 15, 30, 60], max 15 and the new minimum at
                    // index 2 (30), the max picker moves to index 3 and the maximum becomes 60.
                    if (num2 == null) {
                        Integer valueOf = Integer.valueOf(intValue + 1);
                        // Past the end, the index falls back to 0. For example, a new minimum at
                        // index 3 (60) with max 15 moves the max picker to index 0, giving a
                        // maximum of 0.
                        if (valueOf.intValue() > list.size() - 1) {
                            valueOf = null;
                        }
                        if (valueOf != null) {
                            i = valueOf.intValue();
                        }
                        ((NumberPicker) fragment.binding.maxPicker).setValue(i);
                        num2 = (Integer) list.get(i);
                    }
                }
                DurationFilterModel durationFilterModel3 = fragment.filter;
                if (durationFilterModel3 != null) {
                    durationFilterModel3 = new DurationFilterModel(num, num2);
                } else {
                    durationFilterModel3 = new DurationFilterModel(num, num2);
                }
                fragment.filter = durationFilterModel3;
                return Unit.INSTANCE;
            default:
                int intValue2 = (Integer) obj;
                List list2 = fragment.values;
                Integer num4 = (Integer) list2.get(intValue2);
                DurationFilterModel durationFilterModel4 = fragment.filter;
                Integer num5 = null;
                // This mirrors the minimum case: only an existing minimum is checked, otherwise
                // the filter keeps min null.
                if ((durationFilterModel4 != null ? durationFilterModel4.min : null) != null) {
                    DurationFilterModel durationFilterModel5 = fragment.filter;
                    if (durationFilterModel5 != null) {
                        Integer num6 = durationFilterModel5.min;
                        if (num6 != null) {
                            // A null new maximum counts as Integer.MAX_VALUE, so any existing
                            // minimum is kept.
                            if (num6.intValue() <= (num4 != null ? num4.intValue() : Integer.MAX_VALUE)) {
                                num5 = num6;
                            }
                        }
                    }
                    if (num5 == null) {
                        // Otherwise the min picker steps one below the chosen index, or to 0 at
                        // the start. For example, with values [0, 15, 30, 60], min 60 and the
                        // maximum at index 1 (15), the min picker moves to index 0 and the minimum
                        // becomes 0.
                        Integer valueOf2 = Integer.valueOf(intValue2 - 1);
                        if (valueOf2.intValue() < 0) {
                            valueOf2 = null;
                        }
                        ((NumberPicker) fragment.binding.minPicker).setValue(valueOf2 != null ? valueOf2.intValue() : 0);
                        num5 = (Integer) list2.get(valueOf2 != null ? valueOf2.intValue() : 0);
                    }
                }
                DurationFilterModel durationFilterModel6 = fragment.filter;
                if (durationFilterModel6 != null) {
                    durationFilterModel6 = new DurationFilterModel(num5, num4);
                } else {
                    durationFilterModel6 = new DurationFilterModel(num5, num4);
                }
                fragment.filter = durationFilterModel6;
                return Unit.INSTANCE;
        }
    }
}
