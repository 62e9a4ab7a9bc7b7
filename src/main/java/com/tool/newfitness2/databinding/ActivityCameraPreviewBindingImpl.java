/*
 * Concrete camera preview binding. It finds all ten views by id and accepts only the
 * click-listener variable.
 */
package com.tool.newfitness2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.BR;

public class ActivityCameraPreviewBindingImpl extends ActivityCameraPreviewBinding {
  public ActivityCameraPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.iv_back),
        root.findViewById(R.id.iv_btn),
        root.findViewById(R.id.iv_finish),
        root.findViewById(R.id.iv_pz),
        root.findViewById(R.id.iv_switch),
        root.findViewById(R.id.iv_tip),
        root.findViewById(R.id.preview_view),
        root.findViewById(R.id.tv_count_down),
        root.findViewById(R.id.tv_duration),
        root.findViewById(R.id.tv_tip));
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
    // Only ivBack, ivPz, ivSwitch, ivBtn and ivFinish are handed the listener; ivTip, the preview
    // and the three texts get none.
    setOnClick(onClickListener, this.ivBack, this.ivPz, this.ivSwitch, this.ivBtn, this.ivFinish);
  }
}
