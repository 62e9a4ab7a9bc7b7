/*
 * Looks up the container and masker by id. The layout takes no variables, so setVariable turns
 * down every id.
 */
package com.tool.newfitness2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lsrfith.hmcs.R;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {
  public ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.container),
        root.findViewById(R.id.masker));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
