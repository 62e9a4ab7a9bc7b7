/*
 * Looks up tv_01 and tv_02 under the root; when the onClickListener variable is set, it stores the
 * listener and hands it to setOnClick for both views.
 */
package com.tool.newfitness2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.BR;

public class DialogRecordLabelBindingImpl extends DialogRecordLabelBinding {
  public DialogRecordLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.tv_01),
        root.findViewById(R.id.tv_02));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other variable id is left unhandled and reported by returning false.
    if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    setOnClick(onClickListener, this.tv01, this.tv02);
  }
}
