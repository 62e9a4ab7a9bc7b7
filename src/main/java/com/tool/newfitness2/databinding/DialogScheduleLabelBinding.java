/*
 * Abstract binding for the schedule label dialog; it holds four text views, tv01 to tv04, and the
 * click listener its implementation records.
 */
package com.tool.newfitness2.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogScheduleLabelBinding extends ViewDataBinding {
  public final TextView tv01;

  public final TextView tv02;

  public final TextView tv03;

  public final TextView tv04;

  /**
   * Written by setOnClickListener before the listener is passed on, and null until then.
   */
  protected View.OnClickListener mOnClickListener;

  protected DialogScheduleLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv01, TextView tv02, TextView tv03, TextView tv04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
