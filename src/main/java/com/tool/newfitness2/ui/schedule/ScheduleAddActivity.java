/*
 * Creates a schedule for a chosen day, or changes or removes one passed in, writing through
 * ScheduleDao. initView picks the mode from the extras and seeds the local-time `time` calendar.
 * The time picker then changes only its hour and minute. save copies the form and `time` into
 * `entity`, then inserts or updates. Save and delete both finish with RESULT_OK, so the caller
 * tells them apart by the extra returned.
 */
package com.tool.newfitness2.ui.schedule;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.dao.DatabaseManager;
import com.tool.newfitness2.dao.ScheduleDao;
import com.tool.newfitness2.databinding.ActivityScheduleAddBinding;
import com.tool.newfitness2.entitys.ScheduleEntity;
import com.tool.newfitness2.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 添加或编辑日程。添加时 extra "label" 为标签，"date" 为所选日期的 UTC 零点毫秒；编辑时 "isEdit" 为 true，
 * "data" 为要编辑的日程。保存后返回 "data"，删除后返回 "isDelete"。
 */
public class ScheduleAddActivity extends BaseActivity<ActivityScheduleAddBinding, BasePresenter> {
    /**
     * The "data" copy in edit mode, a new entity otherwise.
     */
    private ScheduleEntity entity;
    private boolean isEdit;
    /**
     * 日程的日期与时间，本地时区。
     */
    private final Calendar time = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_schedule_add);
    }

    @Override
    public void initView() {
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            entity = (ScheduleEntity) getIntent().getSerializableExtra("data");
            // Keeps the saved date and time unless the picker changes them.
            time.setTimeInMillis(entity.getDate());
            binding.etTitle.setText(entity.getTitle());
            binding.etRemark.setText(entity.getRemark());
            binding.includeTitleBar.setTitleStr("编辑日程");
            binding.includeTitleBar.setTitleRight("删除");
            binding.includeTitleBar.tvTitleRight.setVisibility(View.VISIBLE);
        } else {
            entity = new ScheduleEntity();
            // A missing label falls back to 1, and the same value goes into both label and type.
            int label = getIntent().getIntExtra("label", 1);
            entity.setLabel(label);
            entity.setType(label);
            if (getIntent().hasExtra("date")) {
                // The extra is midnight UTC, so it is read in UTC; in a zone west of UTC that
                // instant falls on the previous local day.
                Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                day.setTimeInMillis(getIntent().getLongExtra("date", 0));
                // Only year, month and day are replaced, so the hour and minute stay at the moment
                // the screen opened.
                time.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            }
            binding.includeTitleBar.setTitleStr("添加日程");
        }
        // Seconds and milliseconds are cleared because only HH:mm is shown or picked, so the
        // stored millis match what the user saw.
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        showTime();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_time) {
            // A 24-hour picker, opened at the current hour and minute.
            new TimePickerDialog(this, (view, hourOfDay, minute) -> {
                time.set(Calendar.HOUR_OF_DAY, hourOfDay);
                time.set(Calendar.MINUTE, minute);
                showTime();
            }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), true).show();
        } else if (id == R.id.tv_save) {
            save();
        } else if (id == R.id.tv_title_right) {
            DatabaseManager.getInstance(getApplicationContext()).getScheduleDao().delete(entity);
            setResult(Activity.RESULT_OK, new Intent().putExtra("isDelete", true));
            finish();
        }
    }

    private void showTime() {
        binding.tvTime.setText(VTBTimeUtils.formatDateTime(time.getTimeInMillis(), "yyyy-MM-dd HH:mm"));
    }

    private void save() {
        // Trimmed first, so a title of only spaces counts as empty and is refused.
        String title = binding.etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入日程标题");
            return;
        }
        entity.setTitle(title);
        entity.setRemark(binding.etRemark.getText().toString().trim());
        entity.setDate(time.getTimeInMillis());
        // Year, month and day come from the same Calendar as date; MONTH is zero-based, so March
        // (2) is stored as 3.
        entity.setYear(time.get(Calendar.YEAR));
        entity.setMonth(time.get(Calendar.MONTH) + 1);
        entity.setDay(time.get(Calendar.DAY_OF_MONTH));
        ScheduleDao dao = DatabaseManager.getInstance(getApplicationContext()).getScheduleDao();
        if (isEdit) {
            dao.update(entity);
        } else {
            // The id from insert is kept on the entity so the returned "data" identifies the new
            // row.
            entity.setId(dao.insert(entity));
        }
        setResult(Activity.RESULT_OK, new Intent().putExtra("data", entity));
        finish();
    }
}
