/*
 * Data-binding holder for the run screen. It keeps a Chronometer, the FrameLayout flCountTimer, a
 * start image, the TextViews tv1 to tv3, texts for calorie, mileage, speed and an animated number,
 * and the included title bar.
 */
package com.tool.newfitness2.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRunnerMapBinding extends ViewDataBinding {
  public final Chronometer cmPasstime;

  public final FrameLayout flCountTimer;

  public final LayoutTitleBarBinding includeTitleBar;

  public final ImageView ivStart;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  public final TextView tvCalorie;

  public final TextView tvMileage;

  public final TextView tvNumberAnim;

  public final TextView tvSpeed;

  /**
   * The last listener given to setOnClickListener by ActivityRunnerMapBindingImpl.
   */
  protected View.OnClickListener mOnClickListener;

  protected ActivityRunnerMapBinding(Object _bindingComponent, View _root, int _localFieldCount, Chronometer cmPasstime, FrameLayout flCountTimer, LayoutTitleBarBinding includeTitleBar, ImageView ivStart, TextView tv1, TextView tv2, TextView tv3, TextView tvCalorie, TextView tvMileage, TextView tvNumberAnim, TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmPasstime = cmPasstime;
    this.flCountTimer = flCountTimer;
    this.includeTitleBar = includeTitleBar;
    this.ivStart = ivStart;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCalorie = tvCalorie;
    this.tvMileage = tvMileage;
    this.tvNumberAnim = tvNumberAnim;
    this.tvSpeed = tvSpeed;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
