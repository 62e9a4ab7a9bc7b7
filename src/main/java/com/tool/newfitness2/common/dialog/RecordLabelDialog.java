/*
 * Lets the user choose which kind of record to make. onCreate binds onOptionClick to the layout's
 * click variable, and each click reports a label and then dismisses the dialog.
 */
package com.tool.newfitness2.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.databinding.DialogRecordLabelBinding;

/**
 * Picks what to record: 1 a weight, 5 the day's meals; the pick goes to the listener, then the
 * dialog closes.
 */
public class RecordLabelDialog extends Dialog {
    private final Context context;
    private final OnLabelCallBackListener listener;

    public interface OnLabelCallBackListener {
        void callback(int label);
    }

    public RecordLabelDialog(@NonNull Context context, OnLabelCallBackListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Only the view with id tv_01 yields 1; every other view given this listener yields 5.
     */
    public void onOptionClick(View view) {
        listener.callback(view.getId() == R.id.tv_01 ? 1 : 5);
        // The callback runs before dismiss, so the dialog is still showing while the listener
        // works.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogRecordLabelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_record_label, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onOptionClick);
    }
}
