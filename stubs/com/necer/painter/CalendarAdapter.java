// Stand-in for the calendar library com.necer (NCalendar), which no registry here serves. The
// method names are the ones this app's adapters override.
package com.necer.painter;

import android.content.Context;
import android.view.View;

import com.necer.enumeration.CalendarState;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * Makes and fills the calendar's day cells.
 */
public abstract class CalendarAdapter {
    /**
     * Makes one day cell.
     */
    public abstract View getCalendarItemView(Context context);

    /**
     * Fills the cell of a day of the month shown (or of the week shown) that is not today.
     */
    public abstract void onBindCurrentMonthOrWeekView(View view, LocalDate localDate, List<LocalDate> selectedDates);

    /**
     * Fills today's cell.
     */
    public abstract void onBindToadyView(View view, LocalDate localDate, List<LocalDate> selectedDates);

    /**
     * Fills the cell of a day of the month before or after the one shown.
     */
    public abstract void onBindLastOrNextMonthView(View view, LocalDate localDate, List<LocalDate> selectedDates);

    /**
     * Told each time the calendar folds or unfolds into another state.
     */
    public abstract void onCalendarStateChanged(CalendarState calendarState);
}
