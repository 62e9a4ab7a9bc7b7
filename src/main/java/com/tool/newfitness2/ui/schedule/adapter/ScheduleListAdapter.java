/*
 * Shows schedule entries as rows coloured and iconned by their type, with an edit mode that tracks
 * selected rows by position. In edit mode, the item click listener set in the constructor toggles
 * a position's flag in mMap. getSelectedData turns the flags that are true into entities from
 * mDatas. Turning edit mode off resets every flag to false and redraws the list, while turning it
 * on keeps the existing flags. removeItem drops an entry and animates its removal.
 */
package com.tool.newfitness2.ui.schedule.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.ArrayMap;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.entitys.ScheduleEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ScheduleListAdapter extends BaseRecylerAdapter<ScheduleEntity> {
    private static final String TAG = "ScheduleListAdapter";
    private boolean isEdit = false;
    /**
     * Keys are adapter positions at the moment of the click. A missing key counts as not selected.
     */
    private ArrayMap<Integer, Boolean> mMap=new ArrayMap<>();

    public ScheduleListAdapter(Context context, List<ScheduleEntity> datas, int resourseId) {
        super(context, datas, resourseId);
        // 编辑状态下点击条目切换选中
        setOnItemClickLitener((view, position, item) -> {
            // A missing or false flag becomes true and a true flag becomes false. Clicks outside
            // edit mode change nothing.
            if (isEdit) mMap.put(position, !Boolean.TRUE.equals(mMap.get(position)));
        });
    }


    @Override
    public void addAllAndClear(List<ScheduleEntity> datas) {
        super.addAllAndClear(datas);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv, mDatas.get(position).getTitle());
        // The purple colour and first icon cover type 1 and any type outside 1 to 5.
        int color = 0xFFA576F6;  //紫色
        int icon = R.mipmap.ic_sch_01; //默认
        if (mDatas.get(position).getType() == 1){
            icon =R.mipmap.ic_sch_01;
        } else if (mDatas.get(position).getType() == 2) {
            color = 0xFF99AE68;
            icon =R.mipmap.ic_sch_02;
        } else if (mDatas.get(position).getType() == 3) {
            color = 0xFFFF7193;
            icon =R.mipmap.ic_sch_03;
        } else if (mDatas.get(position).getType() == 4) {
            color = 0xFFFFA620;
            icon =R.mipmap.ic_sch_04;
        } else if (mDatas.get(position).getType() == 5) {
            color = 0xFFFE814B;
            icon =R.mipmap.ic_sch_05;

        }
        // Tinting keeps the root view's background shape and changes only its colour.
        holder.getView(R.id.root_view).setBackgroundTintList(ColorStateList.valueOf(color));
        holder.setImageResource(R.id.iv,icon);

    }

    // 获取选中的数据
    public List<ScheduleEntity> getSelectedData() {
        // ArrayMap orders keys by hash, and an Integer hashes to its own value, so the entities
        // come back in ascending position order.
        List<ScheduleEntity> list=new ArrayList<>();
        Set<Integer> keys = mMap.keySet();
        for (Integer key : keys) {
            Boolean selected = mMap.get(key);
            if (selected !=null && selected){
                list.add(mDatas.get(key));
            }
        }
        return list;
    }

    public void removeItem(int position){
        mDatas.remove(position);
        notifyItemRemoved(position);
    }
    public void setEditStatus(boolean edit) {
        // Entering edit mode leaves earlier flags as they are and does not redraw the list.
        isEdit = edit;
        if (!isEdit){
            // 恢复所有
            Set<Integer> keys = mMap.keySet();
            for (Integer key : keys) {
                // Keys are kept and set to false rather than removed, and getSelectedData treats
                // both the same way.
                mMap.put(key,false);
            }
            notifyDataSetChanged();
        }
    }
}
