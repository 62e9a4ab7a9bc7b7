/*
 * Data-binding holder for the add-schedule form. It keeps the title and remark inputs, a time
 * view, a save view and the included title bar, plus the listener stored by the Impl.
 */
package com.tool.newfitness2.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScheduleAddBinding extends ViewDataBinding {
  public final EditText etRemark;

  public final EditText etTitle;

  public final LayoutTitleBarBinding includeTitleBar;

  public final TextView tvSave;

  public final TextView tvTime;

  /**
   * The last listener passed to setOnClickListener.
   */
  protected View.OnClickListener mOnClickListener;

  protected ActivityScheduleAddBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etRemark, EditText etTitle, LayoutTitleBarBinding includeTitleBar, TextView tvSave, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.etTitle = etTitle;
    this.includeTitleBar = includeTitleBar;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
