/*
 * Draws each day cell of a month or week calendar. Every bind sets the day number and lunar text
 * and picks a checked or unchecked background. Current-month and today cells then go through
 * renderSchedule to mark days that have records. setYearMonth and setRecords work as a pair:
 * setRecords fills recordDays with day-of-month numbers, and renderSchedule marks a cell only when
 * its year and month equal the stored pair. onCalendarStateChanged stores the calendar's shape,
 * which decides whether a marked day gets a clickable highlight that calls the OnDateClickListener
 * or just a coloured background with white text.
 */
package com.tool.newfitness2.ui.calendar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lsrfith.hmcs.R;
import com.necer.enumeration.CalendarState;
import com.necer.painter.CalendarAdapter;
import com.necer.utils.CalendarUtil;
import com.tool.newfitness2.entitys.RecordEntity;

import java.util.HashSet;
import java.util.List;

import org.joda.time.LocalDate;

public class GeneralCalendarAdapter extends CalendarAdapter {

    private Context context;
    private int year;
    private int month;
    OnDateClickListener dateClickListener;
    public interface OnDateClickListener {
        void onDateClick(LocalDate localDate);
    }
    private CalendarState calendarState;
    /**
     * Holds only day-of-month numbers, with no month, so the year and month fields decide which
     * month they apply to.
     */
    private HashSet<Integer> recordDays = new HashSet<>();
    private List<RecordEntity> records;

    @Override
    public View getCalendarItemView(Context context) {
        this.context = context;
        return LayoutInflater.from(context).inflate(R.layout.item_calendar_gen, null);
    }

    /**
     * This clears recordDays, so setRecords has to be called after it; in the other order no day
     * is marked.
     */
    public void setYearMonth(int year, int month) {
        this.year = year;
        this.month = month;
        this.recordDays.clear();
    }

    @Override
    public void onBindCurrentMonthOrWeekView(View convertView, LocalDate date, List<LocalDate> checkedList) {
        View iv_bg = convertView.findViewById(R.id.ll_content);
        TextView tv = convertView.findViewById(R.id.tv_item);
        tv.setText(String.valueOf(date.getDayOfMonth()));
        // The plain colour again, since renderSchedule may have left this cell's text white.
        tv.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.text));

        decorateDate(convertView,date);

        if (checkedList.contains(date)) {
            iv_bg.setBackgroundResource(R.drawable.bg_checked_1);
        } else {
            iv_bg.setBackgroundResource(R.drawable.bg_unchecked_1);
        }
        renderSchedule(convertView,date);
    }

    @Override
    public void onBindToadyView(View convertView, LocalDate date, List<LocalDate> checkedList) {
        View iv_bg = convertView.findViewById(R.id.ll_content);
        TextView tv = convertView.findViewById(R.id.tv_item);
        tv.setText(String.valueOf(date.getDayOfMonth()));

        decorateDate(convertView,date);

        if (checkedList.contains(date)) {
            tv.setTextColor(Color.WHITE);
            iv_bg.setBackgroundResource(R.drawable.bg_today_checked_1);
        } else {
            tv.setTextColor(0xFF21D387);
            iv_bg.setBackgroundResource(R.drawable.bg_unchecked_1);
        }
        renderSchedule(convertView,date);
    }

    @Override
    public void onBindLastOrNextMonthView(View convertView, LocalDate date, List<LocalDate> checkedList) {
        // Adjacent-month days get grey day and lunar text, and renderSchedule is not called for
        // them.
        View iv_bg = convertView.findViewById(R.id.ll_content);
        TextView tv = convertView.findViewById(R.id.tv_item);
        tv.setTextColor(0xFFCCCCCC);
        tv.setText(String.valueOf(date.getDayOfMonth()));

        TextView tv_lunar = convertView.findViewById(R.id.tv_lunar);
        tv_lunar.setTextColor(0xFFCCCCCC);

        decorateDate(convertView,date);
        if (checkedList.contains(date)) {
            iv_bg.setBackgroundResource(R.drawable.bg_last_next_checked);
        } else {
            iv_bg.setBackgroundResource(R.drawable.bg_unchecked_1);
        }
    }

    /**
     * Replaces the marked days with the days of the given records; repeated days collapse into one
     * entry. A null list throws when the loop starts.
     */
    public void setRecords(List<RecordEntity> record) {
        this.records = record;
        recordDays.clear();
        for (RecordEntity record1 : record) {
            recordDays.add(record1.getDay());
        }
    }

    @Override
    public void onCalendarStateChanged(CalendarState isMonthSheetState) {
        Log.d("GeneralAdapter", "setOnCalendarStateChanged: "+isMonthSheetState);
        calendarState = isMonthSheetState;
    }

    /**
     * Cells are reused, so the previous background, schedule views, dots and click listener are
     * cleared before anything is drawn.
     */
    private void renderSchedule(View parent, LocalDate date) {
        parent.setBackground(null);
        LinearLayout ll_schedule = parent.findViewById(R.id.ll_schedule);
        ll_schedule.removeAllViews();
        ll_schedule.setOnClickListener(null);
        LinearLayout ll_dot = parent.findViewById(R.id.ll_dot);
        ll_dot.removeAllViews();
        // getMonthOfYear is 1 to 12, so setYearMonth must get a 1-based month. For example, with
        // 2024 and 3 stored and 5 in recordDays, only 2024-03-05 is marked.
        if (date.getYear() == year && date.getMonthOfYear() == month) {
            if (recordDays.contains(date.getDayOfMonth())) {
                if (calendarState == CalendarState.MONTH_STRETCH) {
                    // 月日历
                    parent.setBackgroundResource(R.drawable.shape_bg_schedule_item);
                    ll_schedule.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (GeneralCalendarAdapter.this.dateClickListener != null) {
                                GeneralCalendarAdapter.this.dateClickListener.onDateClick(date);
                            }
                        }
                    });
                } else {
                    // 周日历
                    View ll_content = parent.findViewById(R.id.ll_content);
                    ll_content.setBackgroundResource(R.drawable.shape_bg_schedule_item);
                    TextView tv_item = parent.findViewById(R.id.tv_item);
                    tv_item.setTextColor(Color.WHITE);
                }
            }
        }
    }

    private void decorateDate(View view, LocalDate date) {
        TextView tv_lunar = view.findViewById(R.id.tv_lunar);
        tv_lunar.setVisibility(View.VISIBLE);
        // Shows the lunar label from the calendar library's date data for this day.
        tv_lunar.setText(CalendarUtil.getCalendarDate(date).lunar.lunarOnDrawStr);
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.dateClickListener = listener;
    }
}
