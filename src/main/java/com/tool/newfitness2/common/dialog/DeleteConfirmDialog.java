package com.tool.newfitness2.common.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lsrfith.hmcs.R;

/**
 * Asks before a delete; only confirm reports to the listener.
 */
public class DeleteConfirmDialog extends ConfirmDialog2 {
    public DeleteConfirmDialog(@NonNull Context context, String title, String message, ConfirmListener listener) {
        super(context, R.layout.dialog_delete_confirm, title, message, listener);
    }
}
