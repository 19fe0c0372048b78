/*
 * Turns a NumberPicker change into a value from an ordered set, passes that value to onChange,
 * then calls analytics.a(9).
 */
package unnamed;

import android.widget.NumberPicker;

import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class NumberPickerListener implements NumberPicker.OnValueChangeListener {
    public final Function1 onChange;
    public final LinkedHashSet values;
    public final ez7 analytics;

    public NumberPickerListener(Function1 onChange, LinkedHashSet values, ez7 analytics) {
        this.onChange = onChange;
        this.values = values;
        this.analytics = analytics;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // newVal indexes the set in insertion order, so the picker range must run from 0 to size
        // minus one; for {A, B, C}, newVal 2 selects C and 3 throws IndexOutOfBoundsException.
        Object value = CollectionsKt.elementAt(this.values, newVal);
        this.onChange.invoke(value);
        this.analytics.a(9);
    }
}
