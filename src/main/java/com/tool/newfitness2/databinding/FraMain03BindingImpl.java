/*
 * Finds the nine views of the third main fragment under the root. For the onClickListener
 * variable, it stores the listener and passes it to setOnClick together with the five iv views.
 */
package com.tool.newfitness2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.BR;

public class FraMain03BindingImpl extends FraMain03Binding {
  public FraMain03BindingImpl(DataBindingComponent bindingComponent, View root) {
    // The ids iv_01 to iv_05 use underscores while tv01 to tv03 do not; each lookup has to match
    // the layout id exactly, or findViewById returns null.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.container),
        root.findViewById(R.id.iv_01),
        root.findViewById(R.id.iv_02),
        root.findViewById(R.id.iv_03),
        root.findViewById(R.id.iv_04),
        root.findViewById(R.id.iv_05),
        root.findViewById(R.id.tv01),
        root.findViewById(R.id.tv02),
        root.findViewById(R.id.tv03));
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
    setOnClick(onClickListener, this.iv01, this.iv02, this.iv03, this.iv04, this.iv05);
  }
}
