/*
 * Click handler that builds a CalendarMonth from its stored dayIndex and the picker's current
 * month. It pulls that month back into the picker's bounds, stores it as the current month, then
 * sets the display mode to 1.
 */
package unnamed;

import androidx.compose.material3.internal.CalendarMonth;
import android.view.View;

import java.util.Calendar;

public final class CalendarDayClickListener implements View.OnClickListener {
    public final YearPickerAdapter owner;
    public final int dayIndex;

    public CalendarDayClickListener(YearPickerAdapter adapter, int i) {
        this.owner = adapter;
        this.dayIndex = i;
    }

    @Override
    public final void onClick(View view) {
        CalendarPicker picker = this.owner.picker;
        int i = picker.current.month;
        CalendarMonth selected = CalendarMonth.create(this.dayIndex, i);
        CalendarBounds bounds = picker.bounds;
        CalendarMonth end = bounds.end;
        CalendarMonth start = bounds.start;
        // Calendar.compareTo orders by time, so a negative result means the built month is earlier
        // than bounds.start.
        Calendar calendar = selected.calendar;
        // Clamp the selection into the allowed range
        if (calendar.compareTo(start.calendar) < 0) {
            selected = start;
        } else if (calendar.compareTo(end.calendar) > 0) {
            selected = end;
        }
        // The display mode changes only after the clamped month has been stored.
        picker.setCurrentMonth(selected);
        picker.setDisplayMode(1);
    }
}
