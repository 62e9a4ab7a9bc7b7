/*
 * Abstract binding for the exercise result dialog; it holds the calorie, confirm and duration text
 * views that the implementation's constructor passes in, plus the last click listener set.
 */
package com.tool.newfitness2.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogExerciseResultBinding extends ViewDataBinding {
  public final TextView tvCalorie;

  public final TextView tvConfirm;

  public final TextView tvDuration;

  /**
   * Written by the subclass's setOnClickListener and null until that is called.
   */
  protected View.OnClickListener mOnClickListener;

  protected DialogExerciseResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCalorie, TextView tvConfirm, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCalorie = tvCalorie;
    this.tvConfirm = tvConfirm;
    this.tvDuration = tvDuration;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
