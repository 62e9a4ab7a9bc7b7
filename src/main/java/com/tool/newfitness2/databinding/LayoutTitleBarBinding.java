/*
 * Abstract title bar binding. It holds the back, title and right-side text views, plus the last
 * listener, title text and right text handed to its setters.
 */
package com.tool.newfitness2.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleBarBinding extends ViewDataBinding {
  public final TextView ivTitleBack;

  public final TextView tvTitle;

  public final TextView tvTitleRight;

  protected View.OnClickListener mOnClickListener;

  /**
   * Last titleStr set, kept alongside the text written into tvTitle; mTitleRight mirrors
   * tvTitleRight in the same way.
   */
  protected String mTitleStr;

  protected String mTitleRight;

  protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivTitleBack, TextView tvTitle, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public abstract void setTitleStr(String titleStr);

  public abstract void setTitleRight(String titleRight);
}
