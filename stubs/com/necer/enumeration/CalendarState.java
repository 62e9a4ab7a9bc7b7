// Stand-in for the calendar library com.necer (NCalendar), which no registry here serves.
package com.necer.enumeration;

/**
 * How the calendar is folded: a month, one week, or a month with tall cells.
 */
public enum CalendarState {
    MONTH, WEEK, MONTH_STRETCH
}
