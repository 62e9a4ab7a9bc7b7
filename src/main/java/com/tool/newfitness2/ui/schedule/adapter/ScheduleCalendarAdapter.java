/*
 * Draws the cells of a month or week calendar. Each cell shows the day number and its lunar date,
 * a background for the selected state, and marks for the schedule entries that fall on that day.
 * setYearMonth fixes which month may show marks, and setSchedules supplies that month's entries
 * and indexes their day numbers into scheduleDays. While the calendar is stretched to full month
 * height, a day shows coloured titles and reports taps to dayClickListener. In any other state it
 * shows up to four coloured dots instead. The calendar state comes from onCalendarStateChanged,
 * and the view context from getCalendarItemView.
 */
package com.tool.newfitness2.ui.schedule.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.lsrfith.hmcs.R;
import com.necer.enumeration.CalendarState;
import com.necer.painter.CalendarAdapter;
import com.necer.utils.CalendarUtil;
import com.tool.newfitness2.entitys.ScheduleEntity;

import java.util.HashSet;
import java.util.List;

import org.joda.time.LocalDate;

public class ScheduleCalendarAdapter extends CalendarAdapter {
    /**
     * Set in getCalendarItemView. The views built for titles and dots are created with it.
     */
    private Context context;
    /**
     * Set by setYearMonth. month is compared with Joda's getMonthOfYear, so it runs from 1 to 12.
     */
    private int month, year;
    OnDayClickListener dayClickListener;
    public interface OnDayClickListener{
        void onDayClick(LocalDate date);
    }
    public void setDayClickListener(OnDayClickListener dayClickListener) {
        this.dayClickListener = dayClickListener;
    }

    /**
     * Replaced by setSchedules. It is only iterated after a day number has been found in
     * scheduleDays, which is filled from this same list.
     */
    private List<ScheduleEntity> scheduleList;
    /**
     * Stays null until onCalendarStateChanged is first called. Null falls into the dot branch of
     * bindDay.
     */
    private CalendarState calendarState;
    /**
     * Cell views are reused, so titles, dots, the click listener and the background are cleared
     * before any check. That way a cell that no longer qualifies shows no stale marks.
     */
    private void bindDay(View view, LocalDate date){
        LinearLayout ll_content = view.findViewById(R.id.ll_schedule);
        ll_content.removeAllViews();  //防止累加
        ll_content.setOnClickListener(null);
        view.setBackground(null);
        LinearLayout ll_dot = view.findViewById(R.id.ll_dot);
        ll_dot.removeAllViews();//防止累加
        // For example, with month set to 3, a cell for a day in month 4 returns here with
        // everything cleared.
        if(date.getYear()!=year || date.getMonthOfYear()!=month) return;
        //这里才需要判断是否需要展示
        if(scheduleDays.contains(date.getDayOfMonth())){
            if (calendarState==CalendarState.MONTH_STRETCH){
                view.setBackgroundResource(R.drawable.shape_bg_schedule_item);
                // Adds one title per matching entry, in list order.
                for (ScheduleEntity item:scheduleList){
                    if (item.getDay() == date.getDayOfMonth()){
                        addScheduleTitle(ll_content,item);
                    }
                }
                ll_content.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        if (dayClickListener!=null){
                            dayClickListener.onDayClick(date);
                        }
                    }
                });
            }else {
                //非月份拉伸状态，这里需要点显示
                view.findViewById(R.id.tv_lunar).setVisibility(View.INVISIBLE);
                ll_dot.setVisibility(View.VISIBLE);
                for (ScheduleEntity item:scheduleList){
                    if (item.getDay() == date.getDayOfMonth()){
                        // With six entries on one day, only the first four in list order get a
                        // dot.
                        if (ll_dot.getChildCount()<4){  //最多显示4条
                            addScheduleDot(ll_dot,item);
                        }
                    }
                }
            }
        }
    }
    private void addScheduleTitle(LinearLayout ll_schedule, ScheduleEntity item) {
        TextView tv_title = new TextView(context);
        tv_title.setText(item.getTitle());
        tv_title.setTextColor(Color.WHITE);
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        tv_title.setMaxLines(1);
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setBackgroundResource(R.drawable.shape_bg_white_2);
        // Types 1 to 4 each get a tint. Any other type keeps the untinted drawable.
        if (item.getType() == 1){
            tv_title.setBackgroundTintList(ColorStateList.valueOf(0xFFFD9A27));
        }else if (item.getType() ==2){
            tv_title.setBackgroundTintList(ColorStateList.valueOf(0xFFF07A7A));
        }else if (item.getType() ==3){
            tv_title.setBackgroundTintList(ColorStateList.valueOf(0xFF67E0AC));
        }else if (item.getType() ==4){
            tv_title.setBackgroundTintList(ColorStateList.valueOf(0xFF67A5E0));
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 1dp bottom margin separates stacked titles.
        layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(1));
        ll_schedule.addView(tv_title,layoutParams);
    }
    private void bindLunar(View view, LocalDate date){
        TextView tv_item = view.findViewById(R.id.tv_lunar);
        tv_item.setVisibility(View.VISIBLE);
        // The lunar text comes from the calendar library's own date conversion.
        tv_item.setText(CalendarUtil.getCalendarDate(date).lunar.lunarOnDrawStr);
    }
    private void addScheduleDot(LinearLayout ll_dot, ScheduleEntity item) {
        ImageView iv_dot = new ImageView(context);
        iv_dot.setImageResource(R.drawable.shape_bg_white_oval_14);
        if (item.getType() == 1){
            iv_dot.setImageTintList(ColorStateList.valueOf(0xFFFD9A27));
        }else if (item.getType() ==2){
            iv_dot.setImageTintList(ColorStateList.valueOf(0xFFF07A7A));
        }else if (item.getType() ==3){
            iv_dot.setImageTintList(ColorStateList.valueOf(0xFF67E0AC));
        }else if (item.getType() ==4){
            iv_dot.setImageTintList(ColorStateList.valueOf(0xFF67A5E0));
        }

        // Each dot is 3dp square with 1dp on either side, so the four-dot cap takes 20dp across.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(3),SizeUtils.dp2px(3));
        layoutParams.setMargins(SizeUtils.dp2px(1), 0, SizeUtils.dp2px(1), 0);
        ll_dot.addView(iv_dot,layoutParams);
    }
    @Override
    public View getCalendarItemView(Context context) {
        // Keeps the most recent context for the views that bindDay creates later.
        this.context = context;
        return LayoutInflater.from(context).inflate(R.layout.item_calendar_gen,null);
    }

    @Override
    public void onBindCurrentMonthOrWeekView(View view, LocalDate localDate, List<LocalDate> selectDateList) {
        View ll_content = view.findViewById(R.id.ll_content);
        TextView tv_item = view.findViewById(R.id.tv_item);
        tv_item.setText(String.valueOf(localDate.getDayOfMonth()));
        bindLunar(view,localDate);
        if (selectDateList.contains(localDate)) {
            ll_content.setBackgroundResource(R.drawable.bg_checked_1);
        } else {
            ll_content.setBackgroundResource(R.drawable.bg_unchecked_1);
        }
        bindDay(view,localDate);
    }

    @Override
    public void onBindToadyView(View view, LocalDate localDate, List<LocalDate> selectDateList) {
        View ll_content = view.findViewById(R.id.ll_content);
        TextView tv_item = view.findViewById(R.id.tv_item);
        tv_item.setText(String.valueOf(localDate.getDayOfMonth()));
        bindLunar(view,localDate);
        if (selectDateList.contains(localDate)) {
            tv_item.setTextColor(Color.WHITE);
            ll_content.setBackgroundResource(R.drawable.bg_today_checked_1);
        } else {
            tv_item.setTextColor(0xFFFF9800);
            ll_content.setBackgroundResource(R.drawable.bg_unchecked_1);
        }
        bindDay(view,localDate);
    }

    @Override
    public void onBindLastOrNextMonthView(View view, LocalDate localDate, List<LocalDate> selectDateList) {
        View ll_content = view.findViewById(R.id.ll_content);
        TextView tv_item = view.findViewById(R.id.tv_item);
        tv_item.setTextColor(0xFFCCCCCC);
        tv_item.setText(String.valueOf(localDate.getDayOfMonth()));
        TextView tv_lunar = view.findViewById(R.id.tv_lunar);
        tv_lunar.setTextColor(0xFFCCCCCC);
        bindLunar(view,localDate);
        if (selectDateList.contains(localDate)) {
            ll_content.setBackgroundResource(R.drawable.bg_last_next_checked);
        } else {
            ll_content.setBackgroundResource(R.drawable.bg_unchecked);

        }
    }

    //设置某年某月
    public void setYearMonth(int year, int month) {
        // Clearing scheduleDays means no cell shows marks for the new month until setSchedules is
        // called again. Neither method redraws cells on its own.
        this.year = year;
        this.month = month;
        scheduleDays.clear();
    }

    //日历状态切换监听
    @Override
    public void onCalendarStateChanged(CalendarState calendarState) {
        Log.d("GeneralAdapter", "setOnCalendarStateChanged: "+calendarState);
        // bindDay reads this the next time cells are bound. It does not redraw cells already
        // shown.
        this.calendarState = calendarState;
    }
    /**
     * Holds the distinct day numbers that have at least one entry, so bindDay can skip scanning
     * the list for empty days. Two entries on the same day produce one key.
     */
    private HashSet<Integer> scheduleDays = new HashSet<>();

    /**
     * scheduleList must not be null, since it is iterated right away.
     */
    public void setSchedules(List<ScheduleEntity> scheduleList) {
        this.scheduleList = scheduleList;
        scheduleDays.clear();
        for (ScheduleEntity item:scheduleList){
            scheduleDays.add(item.getDay());
        }
    }


}
