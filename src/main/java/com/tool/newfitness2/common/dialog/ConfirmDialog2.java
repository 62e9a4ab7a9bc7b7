package com.tool.newfitness2.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.databinding.DialogConfirmBinding;

/**
 * Title, message, cancel and confirm; confirm reports to the listener. Without a title and message
 * it is the pause dialog of a workout, whose confirm goes on with it.
 */
public class ConfirmDialog2 extends Dialog {
    private final Context context;
    private final String title;
    private final String message;
    private final ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirm();
    }

    public ConfirmDialog2(@NonNull Context context, ConfirmListener listener) {
        this(context, "运动已暂停", "点击确定继续运动", listener);
    }

    public ConfirmDialog2(@NonNull Context context, String title, String message, ConfirmListener listener) {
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
        DialogConfirmBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_confirm, null, false);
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
