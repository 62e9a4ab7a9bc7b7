/*
 * Builds the exercise result binding by looking up its three text views under the root, and
 * accepts onClickListener as its only variable.
 */
package com.tool.newfitness2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.BR;

public class DialogExerciseResultBindingImpl extends DialogExerciseResultBinding {
  public DialogExerciseResultBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.tv_calorie),
        root.findViewById(R.id.tv_confirm),
        root.findViewById(R.id.tv_duration));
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
    // Only tvConfirm receives the listener; tvCalorie and tvDuration get no listener from this
    // binding.
    setOnClick(onClickListener, this.tvConfirm);
  }
}
