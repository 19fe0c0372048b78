/*
 * Supplies the weekday header cells of a calendar grid: one item per day of the week, starting at
 * a chosen first day and wrapping past the last day. getItem and getView use the same wrap-around
 * arithmetic. getView reuses the one Calendar held by the adapter, setting its DAY_OF_WEEK before
 * it reads each localized name.
 */
package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public final class CalendarWeekdayAdapter extends BaseAdapter {
  /**
   * Narrow day names from API 26 on; short names such as "Mon" on older devices.
   */
  public static final int displayStyle = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
      ? Calendar.NARROW_FORMAT : Calendar.SHORT;
  public final Calendar calendar;
  public final int daysInWeek;
  public final int firstDayOfWeek;

  public CalendarWeekdayAdapter() {
    Calendar calendarE = fal.e(null);
    this.calendar = calendarE;
    // getMaximum(DAY_OF_WEEK) is both the item count and the amount subtracted when wrapping; for
    // a standard seven-day week it is 7.
    this.daysInWeek = calendarE.getMaximum(Calendar.DAY_OF_WEEK);
    this.firstDayOfWeek = calendarE.getFirstDayOfWeek();
  }

  public CalendarWeekdayAdapter(int firstDayOfWeek) {
    Calendar calendarE = fal.e(null);
    this.calendar = calendarE;
    this.daysInWeek = calendarE.getMaximum(Calendar.DAY_OF_WEEK);
    this.firstDayOfWeek = firstDayOfWeek;
  }

  @Override
  public Object getItem(int position) {
    if (position >= this.daysInWeek) {
      return null;
    }
    // Example: with firstDayOfWeek 2 (Monday) and 7 days, position 6 gives 8, which wraps to 1
    // (Sunday); positions past the week return null.
    int weekday = position + firstDayOfWeek;
    return weekday > daysInWeek ? weekday - daysInWeek : weekday;
  }

  @Override
  public int getCount() {
    return this.daysInWeek;
  }

  @Override
  public long getItemId(int position) {
    // Every item reports id 0, so ids cannot tell cells apart.
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    TextView textView = (TextView) convertView;
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.vanilla_weekday_column, parent, false);
      textView = (TextView) convertView;
    }

    // Wraps around to the start of the week.
    int weekday = position + firstDayOfWeek;
    if (weekday > daysInWeek) {
      weekday -= daysInWeek;
    }
    Locale locale = convertView.getResources().getConfiguration().locale;
    calendar.set(Calendar.DAY_OF_WEEK, weekday);

    textView.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, displayStyle, locale));
    // The visible text uses the view's locale, while the content description puts the long day
    // name, in the default locale, into a string resource for accessibility services.
    String formatStyle2 = parent.getContext().getString(R.string.day_of_week_style_2);
    String weekdayTitle = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
    String columnDescription = String.format(formatStyle2, weekdayTitle);
    textView.setContentDescription(columnDescription);

    return convertView;
  }
}
