/*
 * Title bar binding that resolves its three views by id. Through setVariable it accepts three
 * variables: the click listener, the title text and the right-side text, each stored and then
 * applied to its view at once.
 */
package com.tool.newfitness2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.BR;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {
  public LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.iv_title_back),
        root.findViewById(R.id.tv_title),
        root.findViewById(R.id.tv_title_right));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The checks run in order and each handled id returns true at once; an unknown id falls
    // through to false.
    if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
      return true;
    }
    if (BR.titleStr == variableId) {
      setTitleStr((String) variable);
      return true;
    }
    if (BR.titleRight == variableId) {
      setTitleRight((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    // Only the back view and the right text view get the listener; tvTitle does not.
    setOnClick(onClickListener, this.ivTitleBack, this.tvTitleRight);
  }

  @Override
  public void setTitleStr(String titleStr) {
    this.mTitleStr = titleStr;
    this.tvTitle.setText(titleStr);
  }

  @Override
  public void setTitleRight(String titleRight) {
    this.mTitleRight = titleRight;
    // A null titleRight is passed straight to setText, the same as for the title.
    this.tvTitleRight.setText(titleRight);
  }
}
