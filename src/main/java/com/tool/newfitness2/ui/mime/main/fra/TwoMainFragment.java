/*
 * Drives the schedule tab: a calendar view marks the days that hold schedules in the displayed
 * month, and a list below shows the selected day's schedules. Changing the selected date reloads
 * the day list, and moving to another month also reloads the month's markers; both loads run on
 * the io scheduler and deliver on the main thread. Adding and editing go through
 * ScheduleAddActivity via the launcher, whose result triggers the same reloads, while deleting
 * happens in place after a confirm dialog. The year, month and localDate fields are the shared
 * state that ties these paths together.
 */
package com.tool.newfitness2.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lsrfith.hmcs.R;
import com.manu.mdatepicker.MDatePicker;
import com.tool.newfitness2.common.dialog.DeleteConfirmDialog;
import com.tool.newfitness2.dao.DatabaseManager;
import com.tool.newfitness2.databinding.FraMain02Binding;
import com.tool.newfitness2.entitys.ScheduleEntity;
import com.tool.newfitness2.ui.schedule.ScheduleAddActivity;
import com.tool.newfitness2.ui.schedule.ScheduleLabelDialog;
import com.tool.newfitness2.ui.schedule.ScheduleListActivity;
import com.tool.newfitness2.ui.schedule.adapter.ScheduleAdapter;
import com.tool.newfitness2.ui.schedule.adapter.ScheduleCalendarAdapter;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.SimplePaddingDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.List;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

/**
 * <p>
 * 日历
 */
public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    /**
     * Draws the calendar day cells and holds the month's schedules set by queryMonthSchedule;
     * adapter lists the selected day's schedules.
     */
    private ScheduleCalendarAdapter calendarAdapter;
    private ScheduleAdapter adapter;


    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }


    /**
     * Registered in a field initializer because AndroidX requires registration before the fragment
     * is created. On RESULT_OK with a selected date it always reloads that day. The month markers
     * reload only when the returned entity falls in the displayed year and month, or when no
     * entity came back but the isDelete flag is set. A non-null data extra skips the isDelete
     * check.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK && localDate != null) {
                        querySchedule(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
                        if (result.getData() != null) {
                            if (result.getData().getSerializableExtra("data") != null) {
                                ScheduleEntity dataEntity = (ScheduleEntity) result.getData().getSerializableExtra("data");
                                if (dataEntity.getYear() == year && dataEntity.getMonth() == month) {
                                    queryMonthSchedule(year, month);
                                }
                            } else if (result.getData().getBooleanExtra("isDelete", false)) {
                                queryMonthSchedule(year, month);
                            }

                        }
                    }
                }
            });


    /**
     * Year and month the calendar currently shows. Both start at 0, so the first non-null date
     * callback always counts as a month change and loads the markers.
     */
    private int year;
    private int month;
    /**
     * Selected date, or null when the calendar reports none. The result handler, showLabelDialog
     * and delete all check it before use.
     */
    private LocalDate localDate;

    private void initCalendar() {
        calendarAdapter = new ScheduleCalendarAdapter();
        binding.calendar.setCalendarAdapter(calendarAdapter);
        // Fires on date selection and on paging. The date text and day list follow every non-null
        // date, but the month query runs only when year1 or month1 differs from the stored pair,
        // so tapping days within one month does not reload the markers.
        binding.calendar.setOnCalendarChangedListener((baseCalendar, year1, month1, localDate1, currentCalendar) -> {
            localDate = localDate1;
            if (localDate1 != null) {
                // The year is passed as a string because MessageFormat formats numbers with the
                // locale's grouping separator, which would split a four-digit year after its first
                // digit. Month and day stay below 1000, so they need no conversion.
                binding.tvDate.setText(MessageFormat.format("{0}年{1}月{2}日", String.valueOf(localDate.getYear()), localDate.getMonthOfYear(), localDate.getDayOfMonth()));
                querySchedule(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
                if (TwoMainFragment.this.year != year1 || TwoMainFragment.this.month != month1) {
                    TwoMainFragment.this.year = year1;
                    TwoMainFragment.this.month = month1;
                    calendarAdapter.setYearMonth(year1, month1);
                    queryMonthSchedule(year1, month1);
                }
            } else {
                // With no selected date only the header text is cleared; the day list and markers
                // keep their previous contents.
                binding.tvDate.setText("");
            }

        });

        binding.calendar.setOnCalendarStateChangedListener(calendarStateChangeType -> {
        });
    }

    /**
     * Loads one day's schedules from the DAO on an io thread. The single emitted list goes to
     * setScheduleData on the main thread, where views may be touched.
     */
    private void querySchedule(int year, int month, int day) {
        Observable.create(new ObservableOnSubscribe<List<ScheduleEntity>>() {
                    @Override
                    public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<ScheduleEntity>> emitter) throws Throwable {
                        emitter.onNext(DatabaseManager.getInstance(mContext.getApplicationContext()).getScheduleDao().query(year, month, day));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ScheduleEntity>>() {

                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<ScheduleEntity> scheduleEntities) {
                        setScheduleData(scheduleEntities);

                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows the same pattern for a whole month. The result replaces the calendar adapter's
     * schedules, and notifyCalendar redraws the cells so the day markers match.
     */
    private void queryMonthSchedule(int year, int month) {
        Observable.create(new ObservableOnSubscribe<List<ScheduleEntity>>() {
                    @Override
                    public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<ScheduleEntity>> emitter) throws Throwable {
                        emitter.onNext(DatabaseManager.getInstance(mContext.getApplicationContext()).getScheduleDao().query(year, month));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ScheduleEntity>>() {

                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<ScheduleEntity> scheduleEntities) {
                        calendarAdapter.setSchedules(scheduleEntities);
                        binding.calendar.notifyCalendar();
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void setScheduleData(List<ScheduleEntity> scheduleEntities) {
        // INVISIBLE rather than GONE keeps the empty image's space in the layout when the day has
        // schedules.
        binding.ivEmpty.setVisibility(scheduleEntities.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        adapter.addAllAndClear(scheduleEntities);
    }

    private void showDatePicker() {
        MDatePicker.create(mContext)
                .setCanceledTouchOutside(true)
                .setGravity(Gravity.CENTER)
                .setSupportTime(false)
                .setTwelveHour(true)
                .setFontType("medium")
                .setThemeColor(0xff4b3425)
                .setOnDateResultListener(new MDatePicker.OnDateResultListener() {
                    @Override
                    public void onDateResult(long timeStamp) {
                        // The picked timestamp is turned into a yyyy-MM-dd string, which is the
                        // form passed to jumpDate, so the calendar moves to that day.
                        binding.calendar.jumpDate(TimeUtils.millis2String(timeStamp, "yyyy-MM-dd"));
                    }
                })
                .build()
                .show();
    }

    private void showLabelDialog() {
        new ScheduleLabelDialog(mContext, scheduleLabel -> {
            Intent intent = new Intent(mContext, ScheduleAddActivity.class);
            intent.putExtra("label", scheduleLabel);
            if (localDate != null) {
                // The selected date is sent as the millis of midnight UTC, so the number stands
                // for the calendar day regardless of the device zone; reading it back in another
                // zone can land on the neighbouring day. Without a selected date no date extra is
                // sent.
                long millis = localDate.toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis();
                intent.putExtra("date", millis);
            }
            // Launching through the launcher rather than startActivity is what lets the result
            // handler refresh the lists after saving.
            launcher.launch(intent);
        }).show();
    }

    /**
     * Opens the day's schedule list with year, month and day extras; a null date does nothing. It
     * uses plain startActivity, so returning from that screen triggers no reload here.
     */
    private void skipScheduleList(LocalDate date) {
        if (date != null) {
            Intent intent = new Intent(mContext, ScheduleListActivity.class);
            intent.putExtra("year", date.getYear());
            intent.putExtra("month", date.getMonthOfYear());
            intent.putExtra("day", date.getDayOfMonth());
            startActivity(intent);
        }
    }



    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_arrow_left:
                binding.calendar.toLastPager();
                break;
            case R.id.iv_arrow_right:
                binding.calendar.toNextPager();
                break;
            case R.id.tv_date:
                showDatePicker();
                break;
            // Both the add button and the title-bar button start the same label-then-add flow.
            case R.id.iv_add_schedule:
            case R.id.iv_title_right:
                showLabelDialog();
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void initView() {
        // bindEvent dereferences calendarAdapter and adapter, so both must be created here first.
        initCalendar();

        adapter = new ScheduleAdapter(mContext, null, R.layout.layout_item_schedule);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(12)));
        binding.rv.setAdapter(adapter);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // A day-cell click reported by the calendar adapter opens that day's full schedule list.
        calendarAdapter.setDayClickListener(date -> skipScheduleList(date));

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ScheduleEntity>() {
            @Override
            public void onItemClick(View view, int position, ScheduleEntity entity) {
                // Editing reuses ScheduleAddActivity with isEdit set and the entity passed as
                // serializable data. It goes through the launcher so the result handler reloads
                // afterwards.
                Intent intent = new Intent(mContext, ScheduleAddActivity.class);
                intent.putExtra("isEdit", true);
                intent.putExtra("data", entity);
                launcher.launch(intent);
            }
        });
        // The item's button asks for confirmation; delete runs only when the dialog's confirm
        // callback fires.
        adapter.setButtonClickListener((view, position, entity) ->
                new DeleteConfirmDialog(mContext, "删除", "确认删除该项日程吗？", () -> {
                    delete(entity);
                }).show());
    }

    /**
     * Unlike the queries, the DAO delete runs synchronously on the calling thread. The entity's
     * year and month are read first so they can be compared with the displayed month afterwards;
     * the local names shadow the fields, hence this.year. The day list reloads when a date is
     * selected, and the markers reload only when the deleted schedule was in the shown month.
     */
    private void delete(ScheduleEntity entity) {
        int year = entity.getYear();
        int month = entity.getMonth();
        DatabaseManager.getInstance(mContext.getApplicationContext()).getScheduleDao().delete(entity);

        ToastUtils.showShort(getString(R.string.toast_03));
        if (localDate != null) {
            querySchedule(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
        }
        if (year == this.year && month == this.month)
            queryMonthSchedule(this.year, this.month);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes CoreManager's SCHEDULE page content each time the tab resumes; the schedule
        // lists themselves are not reloaded here.
        CoreManager.getInstance().showForPage(getActivity(), PageKeys.SCHEDULE);
    }
}
