/*
 * Data-binding holder for the main screen: a ViewPager2 for the pages and four radio buttons, with
 * no click variable.
 */
package com.tool.newfitness2.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final ViewPager2 mainPage;

  public final RadioButton rbMy;

  public final RadioButton rbOne;

  public final RadioButton rbThree;

  public final RadioButton rbTwo;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 mainPage, RadioButton rbMy, RadioButton rbOne, RadioButton rbThree, RadioButton rbTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPage = mainPage;
    this.rbMy = rbMy;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
  }
}
