/*
 * Month-to-week calendar that changes how far the month view and the content below it move for
 * each drag step. Each override measures the space still left to move, held as surplus, and passes
 * it to getOffset together with the scaled drag amount.
 */
package com.tool.newfitness2.ui.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.necer.enumeration.CalendarState;
import com.necer.calendar.MiuiCalendar;

/**
 * @description: 自定义日历
 **/
public class CustomCalendar extends MiuiCalendar {
    public CustomCalendar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getGestureChildDownOffset(float y) {
        // Room left before the child reaches the bottom of the full month view.
        float surplus = monthHeight - childView.getY();
        return getOffset(Math.abs(y), surplus);
    }

    @Override
    protected float getGestureChildUpOffset(float y) {
        // Room left before the child rises to the height of the week view.
        float surplus = childView.getY() - weekHeight;
        return getOffset(y, surplus);
    }

    @Override
    protected float getGestureMonthDownOffset(float y) {

        float surplus = Math.abs(monthCalendar.getY());

        float distanceFromTop = calendarState == CalendarState.MONTH ? monthCalendar.getPivotDistanceFromTop() :
                monthCalendar.getDistanceFromTop(weekCalendar.getFirstDate());

        // The month view moves in proportion to the child. For example, distanceFromTop 100,
        // monthHeight 300, weekHeight 50 and y 50 give 100*50/250 = 20.
        return getOffset(Math.abs(distanceFromTop * y / (monthHeight - weekHeight)), surplus);
    }


    @Override
    protected float getGestureMonthUpOffset(float y) {
        float surplus, distanceFromTop;
        if (calendarState == CalendarState.MONTH) {
            surplus = monthCalendar.getPivotDistanceFromTop() - Math.abs(monthCalendar.getY());
            distanceFromTop = monthCalendar.getPivotDistanceFromTop();
        } else {
            surplus = monthCalendar.getDistanceFromTop(weekCalendar.getFirstDate()) - Math.abs(monthCalendar.getY());
            distanceFromTop = monthCalendar.getDistanceFromTop(weekCalendar.getFirstDate());
        }

        return getOffset(distanceFromTop * y / (monthHeight - weekHeight), surplus);
    }

}
