/*
 * Abstract binding that holds two text views, tv01 and tv02, plus the click listener the
 * implementation stores when setOnClickListener is called.
 */
package com.tool.newfitness2.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRecordLabelBinding extends ViewDataBinding {
  public final TextView tv01;

  public final TextView tv02;

  protected View.OnClickListener mOnClickListener;

  protected DialogRecordLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv01, TextView tv02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv01 = tv01;
    this.tv02 = tv02;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
