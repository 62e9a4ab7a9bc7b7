/*
 * Abstract binding for the add-schedule dialog layout; it declares no views or variables and only
 * forwards construction.
 */
package com.tool.newfitness2.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDialogScheduleAddBinding extends ViewDataBinding {
  protected LayoutDialogScheduleAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
