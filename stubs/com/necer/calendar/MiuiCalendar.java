// Stand-in for the calendar library com.necer (NCalendar), which no registry here serves.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.necer.enumeration.CalendarState;
import com.necer.painter.CalendarAdapter;

import org.joda.time.LocalDate;

/**
 * A month calendar above a child view (the one view declared inside it). It pages by month (by
 * week when folded), selects the tapped day, and folds as the user drags: up to one week, down
 * past the month to tall cells (MONTH_STRETCH). Subclasses say how far a drag moves the month and
 * the child.
 */
public abstract class MiuiCalendar extends FrameLayout {
    public interface OnCalendarChangedListener {
        void onCalendarChange(MiuiCalendar calendar, int year, int month, LocalDate localDate, DateChangeBehavior behavior);
    }

    public interface OnCalendarStateChangedListener {
        void onCalendarStateChange(CalendarState calendarState);
    }

    public enum DateChangeBehavior {
        INITIALIZE, CLICK, PAGE, API
    }

    protected final CalendarPage monthCalendar;
    protected final CalendarPage weekCalendar;
    protected View childView;
    protected final int weekHeight;
    protected final int monthHeight;
    protected final int stretchHeight;
    protected CalendarState calendarState = CalendarState.MONTH;

    private final int rowHeight;
    private final int stretchRowHeight;
    private final int touchSlop;
    private CalendarAdapter adapter;
    private OnCalendarChangedListener changedListener;
    private OnCalendarStateChangedListener stateListener;
    private LocalDate selected = LocalDate.now();
    private LocalDate shownMonth = selected.withDayOfMonth(1);
    private float downY;
    private float lastY;
    private float stretch;

    public MiuiCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Heights are fixed here: rows are 52dp and stretched rows 100dp. The calendar's own XML
        // attributes are not read, unlike NCalendar, which takes its heights from them.
        float density = getResources().getDisplayMetrics().density;
        rowHeight = (int) (52 * density);
        stretchRowHeight = (int) (100 * density);
        weekHeight = rowHeight;
        monthHeight = 6 * rowHeight;
        stretchHeight = 6 * stretchRowHeight;
        monthCalendar = new CalendarPage(context, this, 6, rowHeight);
        weekCalendar = new CalendarPage(context, this, 1, rowHeight);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        childView = getChildAt(0);
        addView(monthCalendar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, monthHeight));
        addView(weekCalendar, 1, new LayoutParams(LayoutParams.MATCH_PARENT, weekHeight));
        weekCalendar.setVisibility(GONE);
        childView.setY(monthHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        childView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredHeight() - weekHeight), MeasureSpec.EXACTLY));
    }

    public void setCalendarAdapter(CalendarAdapter adapter) {
        this.adapter = adapter;
        monthCalendar.createCells(adapter);
        weekCalendar.createCells(adapter);
        adapter.onCalendarStateChanged(calendarState);
        notifyCalendar();
    }

    /**
     * The listener hears the first selection (today) once the calendar is shown, then every change.
     */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.changedListener = listener;
        post(() -> report(DateChangeBehavior.INITIALIZE));
    }

    public void setOnCalendarStateChangedListener(OnCalendarStateChangedListener listener) {
        this.stateListener = listener;
    }

    /**
     * Fills every cell again through the adapter.
     */
    public void notifyCalendar() {
        if (adapter == null) {
            return;
        }
        LocalDate first = shownMonth.minusDays(shownMonth.getDayOfWeek() - 1);
        monthCalendar.bind(adapter, first, shownMonth, selected);
        weekCalendar.bind(adapter, selected.minusDays(selected.getDayOfWeek() - 1), null, selected);
    }

    public void toLastPager() {
        page(-1);
    }

    public void toNextPager() {
        page(1);
    }

    /**
     * Selects the day given as yyyy-MM-dd and shows its month.
     */
    public void jumpDate(String date) {
        select(LocalDate.parse(date), DateChangeBehavior.API);
    }

    void onDateClick(LocalDate date) {
        select(date, DateChangeBehavior.CLICK);
    }

    private void page(int step) {
        if (calendarState == CalendarState.WEEK) {
            select(selected.plusWeeks(step), DateChangeBehavior.PAGE);
        } else {
            LocalDate month = shownMonth.plusMonths(step);
            int day = Math.min(selected.getDayOfMonth(), month.dayOfMonth().getMaximumValue());
            select(month.withDayOfMonth(day), DateChangeBehavior.PAGE);
        }
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        selected = date;
        shownMonth = date.withDayOfMonth(1);
        notifyCalendar();
        if (calendarState == CalendarState.WEEK) {
            monthCalendar.setY(-monthCalendar.getPivotDistanceFromTop());
        }
        report(behavior);
    }

    private void report(DateChangeBehavior behavior) {
        if (changedListener != null) {
            changedListener.onCalendarChange(this, shownMonth.getYear(), shownMonth.getMonthOfYear(), selected, behavior);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(downY - event.getY()) > touchSlop) {
            boolean up = downY > event.getY();
            boolean listScrolls = downY >= childView.getY() && childView.canScrollVertically(-1);
            if (up ? calendarState != CalendarState.WEEK : calendarState != CalendarState.MONTH_STRETCH && !listScrolls) {
                lastY = event.getY();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                drag(lastY - event.getY());
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves the child and the month by a drag of dy pixels (positive while the finger goes up).
     */
    private void drag(float dy) {
        weekCalendar.setVisibility(GONE);
        if (dy > 0 && stretch > 0) {
            stretch = Math.max(0, stretch - dy);
            childView.setY(monthHeight + stretch);
        } else if (dy > 0) {
            childView.setY(childView.getY() - getGestureChildUpOffset(dy));
            monthCalendar.setY(monthCalendar.getY() - getGestureMonthUpOffset(dy));
        } else if (childView.getY() < monthHeight) {
            childView.setY(childView.getY() + getGestureChildDownOffset(dy));
            monthCalendar.setY(monthCalendar.getY() + getGestureMonthDownOffset(dy));
        } else {
            stretch = Math.min(stretchHeight - monthHeight, stretch - dy);
            childView.setY(monthHeight + stretch);
        }
    }

    /**
     * When the finger lifts, the calendar goes to the state nearest to where the drag left it.
     */
    private void settle() {
        // This stub jumps straight to the chosen state. NCalendar animates the calendar and the
        // child to it.
        if (stretch > 0) {
            setState(stretch > (stretchHeight - monthHeight) / 2f ? CalendarState.MONTH_STRETCH : CalendarState.MONTH);
        } else {
            setState(childView.getY() < (monthHeight + weekHeight) / 2f ? CalendarState.WEEK : CalendarState.MONTH);
        }
    }

    private void setState(CalendarState state) {
        boolean changed = state != calendarState;
        calendarState = state;
        stretch = state == CalendarState.MONTH_STRETCH ? stretchHeight - monthHeight : 0;
        monthCalendar.setRowHeight(state == CalendarState.MONTH_STRETCH ? stretchRowHeight : rowHeight);
        monthCalendar.setY(state == CalendarState.WEEK ? -monthCalendar.getPivotDistanceFromTop() : 0);
        weekCalendar.setVisibility(state == CalendarState.WEEK ? VISIBLE : GONE);
        childView.setY(state == CalendarState.WEEK ? weekHeight : monthHeight + stretch);
        if (changed) {
            adapter.onCalendarStateChanged(state);
            if (stateListener != null) {
                stateListener.onCalendarStateChange(state);
            }
            notifyCalendar();
        }
    }

    /**
     * The part of offset that fits in the room left, maxOffset; never negative.
     */
    protected float getOffset(float offset, float maxOffset) {
        return Math.max(0, Math.min(offset, maxOffset));
    }

    protected abstract float getGestureChildDownOffset(float dy);

    protected abstract float getGestureChildUpOffset(float dy);

    protected abstract float getGestureMonthDownOffset(float dy);

    protected abstract float getGestureMonthUpOffset(float dy);
}
