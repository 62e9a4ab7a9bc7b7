/*
 * Resolves the seven views by id and sends the onClickListener variable to the five LinearLayout
 * rows, leaving stGxh and tvCache without that listener.
 */
package com.tool.newfitness2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.BR;

public class FraMainMyBindingImpl extends FraMainMyBinding {
  public FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.ll_mine_about_us),
        root.findViewById(R.id.ll_mine_clear),
        root.findViewById(R.id.ll_mine_message),
        root.findViewById(R.id.ll_mine_tiaokuan),
        root.findViewById(R.id.ll_mine_yinsi),
        root.findViewById(R.id.st_gxh),
        root.findViewById(R.id.tv_cache));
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
    // The listener sees the row's own id, so a handler has to check the ll_mine ids rather than
    // the ids of views inside each row.
    setOnClick(onClickListener, this.llMineYinsi, this.llMineTiaokuan, this.llMineAboutUs, this.llMineClear, this.llMineMessage);
  }
}
