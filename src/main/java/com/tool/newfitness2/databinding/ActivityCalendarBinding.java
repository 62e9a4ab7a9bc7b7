/*
 * Data-binding holder for the calendar screen. Its final fields keep the views found in the
 * layout. The abstract setOnClickListener, implemented by ActivityCalendarBindingImpl, passes one
 * click listener to the arrows and the title bar.
 */
package com.tool.newfitness2.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tool.newfitness2.ui.calendar.CustomCalendar;

public abstract class ActivityCalendarBinding extends ViewDataBinding {
  public final CustomCalendar calendar;

  /**
   * Nested binding for the included title bar; its views are reached through it.
   */
  public final LayoutTitleBarBinding includeTitle;

  public final TextView ivArrowLeft;

  public final TextView ivArrowRight;

  public final RecyclerView rv;

  public final TextView tvDate;

  /**
   * Holds the most recent listener given to setOnClickListener.
   */
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount goes to ViewDataBinding; the Impl passes 0.
   */
  protected ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomCalendar calendar, LayoutTitleBarBinding includeTitle, TextView ivArrowLeft, TextView ivArrowRight, RecyclerView rv, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.includeTitle = includeTitle;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.rv = rv;
    this.tvDate = tvDate;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
