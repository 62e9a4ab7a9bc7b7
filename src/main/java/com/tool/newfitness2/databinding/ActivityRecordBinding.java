/*
 * Data-binding holder for the record entry screen. It keeps the weight and three meal inputs, two
 * LinearLayout rows, the save view and the included title bar. It also keeps the listener stored
 * by ActivityRecordBindingImpl.
 */
package com.tool.newfitness2.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRecordBinding extends ViewDataBinding {
  public final EditText etBreakfast;

  public final EditText etDinner;

  public final EditText etLunch;

  public final EditText etWeight;

  /**
   * Nested title bar binding, which gets the same click listener as tvSave.
   */
  public final LayoutTitleBarBinding includeTitleBar;

  public final LinearLayout llMeals;

  public final LinearLayout llWeight;

  public final TextView tvSave;

  /**
   * The last listener passed to setOnClickListener.
   */
  protected View.OnClickListener mOnClickListener;

  protected ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etBreakfast, EditText etDinner, EditText etLunch, EditText etWeight, LayoutTitleBarBinding includeTitleBar, LinearLayout llMeals, LinearLayout llWeight, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBreakfast = etBreakfast;
    this.etDinner = etDinner;
    this.etLunch = etLunch;
    this.etWeight = etWeight;
    this.includeTitleBar = includeTitleBar;
    this.llMeals = llMeals;
    this.llWeight = llWeight;
    this.tvSave = tvSave;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
