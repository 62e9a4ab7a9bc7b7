/*
 * Finds the pager and the four radio buttons under the root. setVariable returns false for every
 * id, so any click handling must be attached to these fields directly.
 */
package com.tool.newfitness2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lsrfith.hmcs.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.main_page),
        root.findViewById(R.id.rb_my),
        root.findViewById(R.id.rb_one),
        root.findViewById(R.id.rb_three),
        root.findViewById(R.id.rb_two));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
