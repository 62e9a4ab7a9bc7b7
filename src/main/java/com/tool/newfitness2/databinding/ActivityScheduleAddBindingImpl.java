/*
 * Concrete add-schedule binding that finds the form views by id and accepts only the
 * click-listener variable.
 */
package com.tool.newfitness2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.BR;

public class ActivityScheduleAddBindingImpl extends ActivityScheduleAddBinding {
  public ActivityScheduleAddBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.et_remark),
        root.findViewById(R.id.et_title),
        new LayoutTitleBarBindingImpl(bindingComponent, root.findViewById(R.id.include_title_bar)),
        root.findViewById(R.id.tv_save),
        root.findViewById(R.id.tv_time));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
      return true;
    }
    // Every other variable id returns false.
    return false;
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    // The time and save views share the listener with the title bar, so the handler must branch on
    // view id; the two inputs get none.
    setOnClick(onClickListener, this.tvTime, this.tvSave);
    this.includeTitleBar.setOnClickListener(onClickListener);
  }
}
