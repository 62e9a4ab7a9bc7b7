/*
 * Concrete schedule calendar view binding with no tracked fields, whose setVariable rejects every
 * variable id by returning false.
 */
package com.tool.newfitness2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;


public class LayoutScheduleCalendarViewBindingImpl extends LayoutScheduleCalendarViewBinding {
  public LayoutScheduleCalendarViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
