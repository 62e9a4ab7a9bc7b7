/*
 * RecyclerView adapter that shows each DataRecordEntity as a formatted date-time line and its
 * value with a KG suffix, and can drop a row in place.
 */
package com.tool.newfitness2.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.lsrfith.hmcs.R;
import com.tool.newfitness2.entitys.DataRecordEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.text.MessageFormat;
import java.util.List;

public class RecordAdapter extends BaseRecylerAdapter<DataRecordEntity> {
    public RecordAdapter(Context context, List<DataRecordEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        DataRecordEntity dataRecordEntity = mDatas.get(position);
        // getDate is read as epoch milliseconds and formatted in the device's default time zone.
        holder.setText(R.id.tv_date, TimeUtils.millis2String(dataRecordEntity.getDate(), "yyyy年MM月dd日 HH:mm"));
        holder.setText(R.id.tv_weight, MessageFormat.format("{0} KG", dataRecordEntity.getValue()));
    }

    /**
     * 删除当前item
     */
    public void removeItem(int position) {
        // The list changes before notifyItemRemoved, so the RecyclerView sees positions that match
        // the data; a position outside the list throws.
        mDatas.remove(position);
        notifyItemRemoved(position);
    }
}
