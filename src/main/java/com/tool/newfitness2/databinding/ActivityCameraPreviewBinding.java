/*
 * Data-binding holder for the camera preview screen. It keeps the preview surface, five controls
 * handed a click listener, and the count-down, duration and tip texts. It also keeps the last
 * click listener, which ActivityCameraPreviewBindingImpl sets.
 */
package com.tool.newfitness2.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCameraPreviewBinding extends ViewDataBinding {
  public final TextView ivBack;

  public final TextView ivBtn;

  public final TextView ivFinish;

  public final TextView ivPz;

  public final TextView ivSwitch;

  public final TextView ivTip;

  /**
   * CameraX view that displays the camera preview.
   */
  public final PreviewView previewView;

  public final TextView tvCountDown;

  public final TextView tvDuration;

  public final TextView tvTip;

  /**
   * The last listener passed to setOnClickListener.
   */
  protected View.OnClickListener mOnClickListener;

  protected ActivityCameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, TextView ivBtn, TextView ivFinish, TextView ivPz, TextView ivSwitch, TextView ivTip, PreviewView previewView, TextView tvCountDown, TextView tvDuration, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBtn = ivBtn;
    this.ivFinish = ivFinish;
    this.ivPz = ivPz;
    this.ivSwitch = ivSwitch;
    this.ivTip = ivTip;
    this.previewView = previewView;
    this.tvCountDown = tvCountDown;
    this.tvDuration = tvDuration;
    this.tvTip = tvTip;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
