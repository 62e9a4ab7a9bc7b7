// Stand-in for the maker's base library (com.viterbi.common), which no registry here serves.
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A question with confirm and cancel buttons.
 */
public class ConfirmDialog extends AlertDialog {
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, String message, OnDialogClickListener listener) {
        super(context);
        setTitle(title);
        setMessage(message);
        setButton(DialogInterface.BUTTON_POSITIVE, "确定", (dialog, which) -> listener.confirm());
        setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (dialog, which) -> listener.cancel());
    }
}
