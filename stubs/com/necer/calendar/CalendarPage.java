// Stand-in for the calendar library com.necer (NCalendar), which no registry here serves.
package com.necer.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.necer.painter.CalendarAdapter;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A grid of day cells, seven a row: the month (six rows) or one week of a MiuiCalendar.
 */
@SuppressLint("ViewConstructor")
public class CalendarPage extends ViewGroup {
    private final MiuiCalendar calendar;
    private final int rows;
    private int rowHeight;
    private final List<LocalDate> dates = new ArrayList<>();
    private LocalDate selected;

    CalendarPage(Context context, MiuiCalendar calendar, int rows, int rowHeight) {
        super(context);
        this.calendar = calendar;
        this.rows = rows;
        this.rowHeight = rowHeight;
    }

    void createCells(CalendarAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < rows * 7; i++) {
            final int index = i;
            View cell = adapter.getCalendarItemView(getContext());
            cell.setOnClickListener(v -> calendar.onDateClick(dates.get(index)));
            addView(cell);
        }
    }

    /**
     * Fills the cells from the given first day; month is the month shown, or null for a week.
     * Another month or week gets fresh cells, as a page of its own would have.
     */
    void bind(CalendarAdapter adapter, LocalDate first, LocalDate month, LocalDate selected) {
        if (!dates.isEmpty() && !dates.get(0).equals(first)) {
            createCells(adapter);
        }
        this.selected = selected;
        dates.clear();
        List<LocalDate> checked = Collections.singletonList(selected);
        LocalDate today = LocalDate.now();
        for (int i = 0; i < getChildCount(); i++) {
            LocalDate date = first.plusDays(i);
            dates.add(date);
            if (date.equals(today)) {
                adapter.onBindToadyView(getChildAt(i), date, checked);
            } else if (month == null || date.getMonthOfYear() == month.getMonthOfYear()) {
                adapter.onBindCurrentMonthOrWeekView(getChildAt(i), date, checked);
            } else {
                adapter.onBindLastOrNextMonthView(getChildAt(i), date, checked);
            }
        }
    }

    void setRowHeight(int rowHeight) {
        this.rowHeight = rowHeight;
        getLayoutParams().height = rows * rowHeight;
        requestLayout();
    }

    public LocalDate getFirstDate() {
        return dates.isEmpty() ? selected : dates.get(0);
    }

    /**
     * How far below the top the row holding date lies.
     */
    public int getDistanceFromTop(LocalDate date) {
        int row = dates.isEmpty() ? 0 : Days.daysBetween(dates.get(0), date).getDays() / 7;
        return Math.max(0, Math.min(rows - 1, row)) * rowHeight;
    }

    /**
     * How far below the top the selected day's row lies.
     */
    public int getPivotDistanceFromTop() {
        return getDistanceFromTop(selected);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width / 7, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, rows * rowHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = (r - l) / 7;
        for (int i = 0; i < getChildCount(); i++) {
            int left = (i % 7) * cellWidth;
            int top = (i / 7) * rowHeight;
            getChildAt(i).layout(left, top, left + cellWidth, top + rowHeight);
        }
    }
}
