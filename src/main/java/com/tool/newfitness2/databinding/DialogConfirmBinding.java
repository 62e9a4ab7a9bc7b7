/*
 * Data-binding holder for the confirm dialog layout. It keeps the title, message, cancel and
 * confirm texts, plus the click listener stored by DialogConfirmBindingImpl.
 */
package com.tool.newfitness2.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConfirmBinding extends ViewDataBinding {
  public final TextView tvCancel;

  public final TextView tvConfirm;

  public final TextView tvMessage;

  public final TextView tvTitle;

  /**
   * ConfirmDialog2 supplies its listener under BR.onClickListener, which ends up here.
   */
  protected View.OnClickListener mOnClickListener;

  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
