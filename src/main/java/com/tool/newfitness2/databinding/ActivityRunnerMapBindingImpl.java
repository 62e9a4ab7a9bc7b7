/*
 * Concrete run screen binding. It finds eleven ids, builds the title bar binding, and hands one
 * click listener to the start image, tv1 to tv3 and the title bar.
 */
package com.tool.newfitness2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.BR;

public class ActivityRunnerMapBindingImpl extends ActivityRunnerMapBinding {
  public ActivityRunnerMapBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.cm_passtime),
        root.findViewById(R.id.fl_count_timer),
        new LayoutTitleBarBindingImpl(bindingComponent, root.findViewById(R.id.include_title_bar)),
        root.findViewById(R.id.iv_start),
        root.findViewById(R.id.tv1),
        root.findViewById(R.id.tv2),
        root.findViewById(R.id.tv3),
        root.findViewById(R.id.tv_calorie),
        root.findViewById(R.id.tv_mileage),
        root.findViewById(R.id.tv_number_anim),
        root.findViewById(R.id.tv_speed));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
      return true;
    }
    // Any id other than BR.onClickListener returns false.
    return false;
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    // The chronometer, the count frame and the calorie, mileage, speed and number texts get no
    // listener.
    setOnClick(onClickListener, this.ivStart, this.tv1, this.tv2, this.tv3);
    this.includeTitleBar.setOnClickListener(onClickListener);
  }
}
