/*
 * Abstract binding for the second main fragment. It pairs a CustomCalendar with left and right
 * arrow views, a date label, an add-schedule view, a title-right view, an empty-state view and a
 * RecyclerView.
 */
package com.tool.newfitness2.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tool.newfitness2.ui.calendar.CustomCalendar;

public abstract class FraMain02Binding extends ViewDataBinding {
  public final CustomCalendar calendar;

  public final TextView ivAddSchedule;

  public final TextView ivArrowLeft;

  public final TextView ivArrowRight;

  public final TextView ivEmpty;

  public final TextView ivTitleRight;

  public final RecyclerView rv;

  public final TextView tvDate;

  /**
   * Stored listener shared by the five views the implementation registers; calendar, rv and
   * ivEmpty are not among them.
   */
  protected View.OnClickListener mOnClickListener;

  protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount, CustomCalendar calendar, TextView ivAddSchedule, TextView ivArrowLeft, TextView ivArrowRight, TextView ivEmpty, TextView ivTitleRight, RecyclerView rv, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.ivAddSchedule = ivAddSchedule;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivEmpty = ivEmpty;
    this.ivTitleRight = ivTitleRight;
    this.rv = rv;
    this.tvDate = tvDate;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
