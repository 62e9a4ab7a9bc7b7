/*
 * Resolves the seven views of the first main fragment by id and attaches the onClickListener
 * variable only to the add view.
 */
package com.tool.newfitness2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.BR;

public class FraMain01BindingImpl extends FraMain01Binding {
  public FraMain01BindingImpl(DataBindingComponent bindingComponent, View root) {
    // Argument order must match the base constructor: container5, ivAdd, rv, tv01, tv02, tv03,
    // tvDataEmpty. Swapping two arguments of the same type would still compile but would bind the
    // wrong views.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.container5),
        root.findViewById(R.id.iv_add),
        root.findViewById(R.id.rv),
        root.findViewById(R.id.tv01),
        root.findViewById(R.id.tv02),
        root.findViewById(R.id.tv03),
        root.findViewById(R.id.tv_data_empty));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    setOnClick(onClickListener, this.ivAdd);
  }
}
