/*
 * Builds the second main fragment binding from eight views looked up by id. It forwards the
 * onClickListener variable to the arrow, date, add-schedule and title-right views.
 */
package com.tool.newfitness2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.BR;

public class FraMain02BindingImpl extends FraMain02Binding {
  public FraMain02BindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.calendar),
        root.findViewById(R.id.iv_add_schedule),
        root.findViewById(R.id.iv_arrow_left),
        root.findViewById(R.id.iv_arrow_right),
        root.findViewById(R.id.iv_empty),
        root.findViewById(R.id.iv_title_right),
        root.findViewById(R.id.rv),
        root.findViewById(R.id.tv_date));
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
    // Five views share this listener, so the handler has to switch on the clicked view's id;
    // ivEmpty, calendar and rv get no listener from here.
    setOnClick(onClickListener, this.ivArrowLeft, this.ivArrowRight, this.tvDate, this.ivAddSchedule, this.ivTitleRight);
  }
}
