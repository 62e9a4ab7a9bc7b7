/*
 * Adapter that fills each row from the RecordEntity at the row's position. It writes a formatted
 * timestamp plus the name into tv_date, and the duration plus calories into tv_weight.
 */
package com.tool.newfitness2.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.lsrfith.hmcs.R;
import com.tool.newfitness2.entitys.RecordEntity;
import com.tool.newfitness2.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.text.MessageFormat;
import java.util.List;

/**
 * 健身训练记录：时间与项目，时长与消耗。
 */
public class ExerciseRecordAdapter extends BaseRecylerAdapter<RecordEntity> {
    public ExerciseRecordAdapter(Context context, List<RecordEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        RecordEntity entity = mDatas.get(position);
        holder.setText(R.id.tv_date, TimeUtils.millis2String(entity.getDate(), "yyyy年MM月dd日 HH:mm") + "  " + entity.getName());
        // MessageFormat formats the int calorie with grouping, so 1500 shows as 1,500 kcal in
        // locales that use a comma.
        holder.setText(R.id.tv_weight, MessageFormat.format("{0}  {1} kcal", VTBTimeUtils.minuteToHHMM(entity.getSecond()), entity.getCalorie()));
    }
}
