/*
 * Abstract binding for the third main fragment, holding a container FrameLayout, five views iv01
 * to iv05 and three text views tv01 to tv03.
 */
package com.tool.newfitness2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class FraMain03Binding extends ViewDataBinding {
  public final FrameLayout container;

  public final TextView iv01;

  public final TextView iv02;

  public final TextView iv03;

  public final TextView iv04;

  public final TextView iv05;

  public final TextView tv01;

  public final TextView tv02;

  public final TextView tv03;

  /**
   * Kept by setOnClickListener; the implementation attaches it to iv01 through iv05, but not to
   * the tv views or the container.
   */
  protected View.OnClickListener mOnClickListener;

  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, TextView iv01, TextView iv02, TextView iv03, TextView iv04, TextView iv05, TextView tv01, TextView tv02, TextView tv03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.iv05 = iv05;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
