package com.tool.newfitness2.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.databinding.DialogDeleteConfirmBinding;

/**
 * Asks before a delete; only confirm reports to the listener.
 */
public class DeleteConfirmDialog extends Dialog {
    private final Context context;
    private final String title;
    private final String message;
    private final OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public DeleteConfirmDialog(@NonNull Context context, String title, String message, OnConfirmListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogDeleteConfirmBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete_confirm, null, false);
        setContentView(binding.getRoot());
        binding.tvTitle.setText(title);
        binding.tvMessage.setText(message);
        binding.setOnClickListener(v -> {
            dismiss();
            if (v.getId() == R.id.tv_confirm) {
                listener.onConfirm();
            }
        });
    }
}
