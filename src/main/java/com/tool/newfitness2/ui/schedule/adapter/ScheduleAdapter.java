/*
 * Binds schedule entities into rows showing the title, the remark, the time as hours and minutes,
 * and a label icon. Each row's more button reports the tapped view, the row's current adapter
 * position and its entity to an optional ButtonClickListener. removeItem drops an entry and
 * animates its removal. Because the other rows are not re-bound after a removal, the click handler
 * looks up the position when it is tapped rather than using the one captured at bind time.
 */
package com.tool.newfitness2.ui.schedule.adapter;

import android.content.Context;
import android.view.View;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.entitys.ScheduleEntity;
import com.tool.newfitness2.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.text.MessageFormat;
import java.util.List;

public class ScheduleAdapter extends BaseRecylerAdapter<ScheduleEntity> {
    /**
     * Optional. When it is unset, taps on the more button do nothing.
     */
    private ButtonClickListener<ScheduleEntity> buttonClickListener;

    /**
     * position must be within mDatas. notifyItemRemoved does not bind the other rows again, so their
     * click handlers read the current position from the holder.
     */
    public void removeItem(int position){
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    public void setButtonClickListener(ButtonClickListener<ScheduleEntity> listener){
        buttonClickListener=listener;
    }
    public ScheduleAdapter(Context context, List<ScheduleEntity> datas, int resourseId) {
        super(context, datas, resourseId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        // position comes from the RecyclerView and indexes mDatas directly.
        ScheduleEntity item =  mDatas.get(position);
        holder.setText(R.id.tv_title,item.getTitle());

        // The remark is passed as a MessageFormat argument, not as part of the pattern, so braces
        // or quotes in it print as they are. A null remark prints as "null".
        holder.setText(R.id.tv_remark, MessageFormat.format("详情：{0}", item.getRemark()));
        // Only the hours and minutes of the date are shown, for example 09:30.
        holder.setText(R.id.tv_date, VTBTimeUtils.formatDateTime(item.getDate(), "HH:mm"));

        // Label values 1 to 4 match the numbers reported by ScheduleLabelDialog.
        if (item.getLabel() ==1){
            holder.getImageView(R.id.iv_label).setImageResource(R.mipmap.ic_label_01);
        }else if (item.getLabel() ==2){
            holder.getImageView(R.id.iv_label).setImageResource(R.mipmap.ic_label_02);
        }else if (item.getLabel() ==3){
            holder.getImageView(R.id.iv_label).setImageResource(R.mipmap.ic_label_03);
        }else if (item.getLabel() ==4){
            holder.getImageView(R.id.iv_label).setImageResource(R.mipmap.ic_label_04);
        }

        // The position passed on is the row's current one, which stays right after removeItem.
        holder.getView(R.id.iv_more).setOnClickListener(v -> {
            if (buttonClickListener != null) {
                // item is the entity captured when the row was bound.
                buttonClickListener.onButtonClick(v, holder.getAdapterPosition(), item);
            }
        });
    }
}
