/*
 * Abstract binding for the first main fragment's layout: a container, an add view, a RecyclerView
 * with its empty-state text, and three text views, plus the click listener the implementation
 * records.
 */
package com.tool.newfitness2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMain01Binding extends ViewDataBinding {
  public final FrameLayout container5;

  public final TextView ivAdd;

  public final RecyclerView rv;

  public final TextView tv01;

  public final TextView tv02;

  public final TextView tv03;

  public final TextView tvDataEmpty;

  /**
   * Holds the listener given to setOnClickListener; the implementation attaches it to ivAdd alone.
   */
  protected View.OnClickListener mOnClickListener;

  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container5, TextView ivAdd, RecyclerView rv, TextView tv01, TextView tv02, TextView tv03, TextView tvDataEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.ivAdd = ivAdd;
    this.rv = rv;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvDataEmpty = tvDataEmpty;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
