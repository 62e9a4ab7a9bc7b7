/*
 * Screen showing a calendar and, below it, a list of the exercise records for the selected day.
 * Each time the calendar reports a selected date, the label is updated and that day's records are
 * loaded. The month's records go to the calendar adapter again only when the shown year or month
 * changes. Both loads read the database on an IO thread and deliver results on the main thread.
 * bindEvent uses the adapters created in initView, so initView must run first.
 */
package com.tool.newfitness2.ui.calendar;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.lsrfith.hmcs.R;
import com.tool.newfitness2.dao.DatabaseManager;
import com.tool.newfitness2.databinding.ActivityCalendarBinding;
import com.tool.newfitness2.entitys.RecordEntity;
import com.tool.newfitness2.ui.adapter.ExerciseRecordAdapter;
import com.tool.newfitness2.ui.calendar.adapter.GeneralCalendarAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.SimplePaddingDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.List;

import org.joda.time.LocalDate;

public class CalendarActivity extends BaseActivity<ActivityCalendarBinding, BasePresenter> {

    private ExerciseRecordAdapter adapter;
    private GeneralCalendarAdapter calendarAdapter;
    /**
     * Year and month last passed to the calendar adapter. Both start at 0, so the first callback
     * with a real date always triggers a month query.
     */
    private int year, month;
    /**
     * Latest selected date from the calendar callback; null when nothing is selected.
     */
    private LocalDate localDate;

    @Override
    public void bindEvent() {

        binding.setOnClickListener(this::onClickCallback);

        // Clicking a date in the calendar adapter makes the calendar jump to that date.
        calendarAdapter.setOnDateClickListener(date -> skipScheduleList(date));

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<RecordEntity>() {
            @Override
            public void onItemClick(View view, int position, RecordEntity recordEntity) {

            }
        });

    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("运动日历");
        //初始化日历系统
        initCalendar();

        // Starts with a null list; rows arrive later from querySchedule through setScheduleData.
        adapter = new ExerciseRecordAdapter(this, null, R.layout.item_record);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(this, SizeUtils.dp2px(12)));
        binding.rv.setAdapter(adapter);

    }

    @Override
    public void onClickCallback(View view) {
        // The left and right arrows page the calendar back and forward; the title back button
        // closes the screen.
        switch (view.getId()) {
            case R.id.iv_arrow_left:
                binding.calendar.toLastPager();
                break;
            case R.id.iv_arrow_right:
                binding.calendar.toNextPager();
                break;
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Supplies the layout that the binding used by the other methods comes from.
        setDataBindingLayout(R.layout.activity_calendar);
    }


    /**
     * 初始化日历系统
     */
    private void initCalendar() {
        calendarAdapter = new GeneralCalendarAdapter();
        binding.calendar.setCalendarAdapter(calendarAdapter);
        // Called with the shown year y, the shown month m and the selected date. Moving the
        // selection from 5 March to 6 March runs only the day query. Moving it to 1 April also
        // finds that the month changed, stores the new year and month, and reloads April's
        // records.
        binding.calendar.setOnCalendarChangedListener((baseCalendar, y, m, localDate, changeType) -> {
            CalendarActivity.this.localDate = localDate;
            if (null != localDate) {
                binding.tvDate.setText(MessageFormat.format("{0}年{1}月{2}日",
                        String.valueOf(localDate.getYear()), localDate.getMonthOfYear(),
                        localDate.getDayOfMonth()));
                querySchedule(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
                if (CalendarActivity.this.year != y || CalendarActivity.this.month != m) {
                    CalendarActivity.this.year = y;
                    CalendarActivity.this.month = m;
                    calendarAdapter.setYearMonth(y, m);
                    queryMonthSchedule(y, m);
                }
            } else {
                // With no selected date the label is cleared and neither query runs, so the list
                // keeps its previous rows.
                binding.tvDate.setText("");
            }
        });
        binding.calendar.setOnCalendarStateChangedListener(calendarState -> {
            // Switching between month and week view redraws the calendar.
            binding.calendar.notifyCalendar();
        });
    }

    /**
     * 查询某个月的记录
     */
    private void queryMonthSchedule(int year, int month) {
        // Reads all records of the given year and month off the main thread. The result replaces
        // the calendar adapter's records, and the calendar is redrawn to reflect them.
        Observable.create(new ObservableOnSubscribe<List<RecordEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<RecordEntity>> emitter) throws Throwable {
                        List<RecordEntity> records = DatabaseManager.getInstance(mContext.getApplicationContext())
                                .getRecoedDao().query(year, month);
                        emitter.onNext(records);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<RecordEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<RecordEntity> recordEntities) {
                        calendarAdapter.setRecords(recordEntities);
                        binding.calendar.notifyCalendar();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 查询某一天的记录
     */
    private void querySchedule(int year, int month, int day) {
        // Follows the same pattern as the month query, but for one day; its result feeds the
        // record list.
        Observable.create(new ObservableOnSubscribe<List<RecordEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<RecordEntity>> emitter) throws Throwable {
                        List<RecordEntity> records = DatabaseManager.getInstance(mContext.getApplicationContext())
                                .getRecoedDao().query(year, month, day);
                        emitter.onNext(records);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<RecordEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<RecordEntity> scheduleEntities) {

                        setScheduleData(scheduleEntities);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    private void setScheduleData(List<RecordEntity> scheduleEntities) {
        adapter.addAllAndClear(scheduleEntities);
    }

    private void skipScheduleList(LocalDate date) {
        if (date != null) {
            // Joda's LocalDate.toString gives the ISO form yyyy-MM-dd, which is the string handed
            // to jumpDate.
            binding.calendar.jumpDate(date.toString());
        }
    }
}
