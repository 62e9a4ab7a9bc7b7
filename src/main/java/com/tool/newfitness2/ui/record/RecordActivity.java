/*
 * Screen that saves one DataRecordEntity. initView reads label and date from the intent and shows
 * either the weight form or the meals form. The shared listener sends back and save clicks here,
 * and save parses the input and writes it through DataRecordDao. On success it returns RESULT_OK
 * and finishes; on a bad number it shows a toast and stays open.
 */
package com.tool.newfitness2.ui.record;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.dao.DataRecordDao;
import com.tool.newfitness2.dao.DatabaseManager;
import com.tool.newfitness2.databinding.ActivityRecordBinding;
import com.tool.newfitness2.entitys.DataRecordEntity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import java.util.Calendar;

/**
 * 添加记录：label 1 记一次体重(KG)，label 5 记当天三餐热量(kcal，当天只有一条，已有则更新)。
 * 日期取 extra "date"(毫秒)，没有时为现在。
 */
public class RecordActivity extends BaseActivity<ActivityRecordBinding, BasePresenter> {
    private int label;
    private long date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_record);
    }

    @Override
    public void initView() {
        // Any label other than 1 is treated as the meals form; for example, label 5 shows llMeals,
        // and the same value is saved as the record type.
        label = getIntent().getIntExtra("label", 1);
        date = getIntent().getLongExtra("date", System.currentTimeMillis());
        binding.includeTitleBar.setTitleStr(label == 1 ? "记录体重" : "记录今日饮食");
        binding.llWeight.setVisibility(label == 1 ? View.VISIBLE : View.GONE);
        binding.llMeals.setVisibility(label == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else if (v.getId() == R.id.tv_save) {
            save();
        }
    }

    private void save() {
        Calendar calendar = Calendar.getInstance();
        // The day fields come from date in the device's default time zone, so a record at 23:30
        // local time is filed under that local day.
        calendar.setTimeInMillis(date);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based; adding 1 stores January as 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DataRecordDao dao = DatabaseManager.getInstance(getApplicationContext()).getDataRecordDao();
        try {
            if (label == 1) {
                DataRecordEntity entity = new DataRecordEntity();
                // Empty input or text such as 60kg makes parseDouble throw NumberFormatException,
                // which is caught below before anything is inserted.
                entity.setValue(Double.parseDouble(text(binding.etWeight)));
                fill(entity, year, month, day);
                dao.insert(entity);
            } else {
                // All three meal fields are parsed before the lookup, so one bad field aborts the
                // save without touching the database.
                int t1 = Integer.parseInt(text(binding.etBreakfast));
                int t2 = Integer.parseInt(text(binding.etLunch));
                int t3 = Integer.parseInt(text(binding.etDinner));
                // Reusing the stored row keeps its id, so update replaces that row. Only a new
                // entity goes through fill, so an existing row keeps its original date.
                DataRecordEntity entity = dao.queryByDate(year, month, day, label);
                boolean exists = entity != null;
                if (!exists) {
                    entity = new DataRecordEntity();
                    fill(entity, year, month, day);
                }
                entity.setT1(t1);
                entity.setT2(t2);
                entity.setT3(t3);
                if (exists) {
                    dao.update(entity);
                } else {
                    dao.insert(entity);
                }
            }
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请填写正确的数值");
            return;
        }
        // Reached only after a successful write; the NumberFormatException path returns before
        // this.
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void fill(DataRecordEntity entity, int year, int month, int day) {
        entity.setType(label);
        entity.setDate(date);
        entity.setYear(year);
        entity.setMonth(month);
        entity.setDay(day);
    }

    /**
     * Trimming turns input made only of spaces into an empty string, which then fails parsing.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }
}
