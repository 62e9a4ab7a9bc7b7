/*
 * Data-binding holder for the schedule list. It keeps a left title view, a SwipeRecyclerView for
 * the rows and a tvEmpty text, plus the stored click listener.
 */
package com.tool.newfitness2.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityScheduleListBinding extends ViewDataBinding {
  public final TextView ivTitleLeft;

  public final SwipeRecyclerView rv;

  public final TextView tvEmpty;

  protected View.OnClickListener mOnClickListener;

  protected ActivityScheduleListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivTitleLeft, SwipeRecyclerView rv, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleLeft = ivTitleLeft;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
