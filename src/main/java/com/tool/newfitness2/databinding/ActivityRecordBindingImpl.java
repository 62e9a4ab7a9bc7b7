/*
 * Concrete record binding. It takes views from ids under the root and gives the title bar its own
 * LayoutTitleBarBindingImpl. setVariable accepts only BR.onClickListener.
 */
package com.tool.newfitness2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.BR;

public class ActivityRecordBindingImpl extends ActivityRecordBinding {
  public ActivityRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.et_breakfast),
        root.findViewById(R.id.et_dinner),
        root.findViewById(R.id.et_lunch),
        root.findViewById(R.id.et_weight),
        new LayoutTitleBarBindingImpl(bindingComponent, root.findViewById(R.id.include_title_bar)),
        root.findViewById(R.id.ll_meals),
        root.findViewById(R.id.ll_weight),
        root.findViewById(R.id.tv_save));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    // Of this layout's own views, only the save view is handed the listener; the EditTexts and
    // rows get none.
    setOnClick(onClickListener, this.tvSave);
    // Forwarding lets the title bar's clicks reach the same handler, which must branch on view id.
    this.includeTitleBar.setOnClickListener(onClickListener);
  }
}
