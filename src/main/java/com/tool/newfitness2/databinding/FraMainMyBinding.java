/*
 * Abstract binding for this fragment's layout. It holds five LinearLayout rows, the Switch stGxh
 * and the text view tvCache, plus the listener the implementation stores.
 */
package com.tool.newfitness2.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainMyBinding extends ViewDataBinding {
  public final LinearLayout llMineAboutUs;

  public final LinearLayout llMineClear;

  public final LinearLayout llMineMessage;

  public final LinearLayout llMineTiaokuan;

  public final LinearLayout llMineYinsi;

  public final Switch stGxh;

  public final TextView tvCache;

  /**
   * The implementation attaches this listener only to the five LinearLayout rows, so stGxh and
   * tvCache receive no click listener from it.
   */
  protected View.OnClickListener mOnClickListener;

  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMineAboutUs, LinearLayout llMineClear, LinearLayout llMineMessage, LinearLayout llMineTiaokuan, LinearLayout llMineYinsi, Switch stGxh, TextView tvCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMineAboutUs = llMineAboutUs;
    this.llMineClear = llMineClear;
    this.llMineMessage = llMineMessage;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.stGxh = stGxh;
    this.tvCache = tvCache;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
