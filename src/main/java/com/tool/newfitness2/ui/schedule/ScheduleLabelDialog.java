/*
 * Shows a dialog anchored to the bottom of the screen with four label options and reports which
 * one was tapped. onCreate sets up the window, inflates the data-bound layout and routes the
 * layout's click handler to onOptionClick. onOptionClick turns the tapped view into a number from
 * 1 to 4, passes it to the listener given to the constructor, and then dismisses the dialog.
 * Touches outside the dialog do not close it.
 */
package com.tool.newfitness2.ui.schedule;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lsrfith.hmcs.R;
import com.tool.newfitness2.databinding.DialogScheduleLabelBinding;

public class ScheduleLabelDialog extends Dialog {
    /**
     * Kept so the layout can be inflated in onCreate.
     */
    private final Context context;
    private DialogScheduleLabelBinding binding;
    private OnLabelSelectedListener listener;

    public ScheduleLabelDialog(@NonNull Context context, OnLabelSelectedListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Maps each of the four option ids to labels 1 to 4. A view with any other id reports nothing,
     * but the dialog is still dismissed.
     */
    public void onOptionClick(View view) {
        if (view.getId() == R.id.tv_01) {
            listener.onLabelSelected(1);
        } else if (view.getId() == R.id.tv_02) {
            listener.onLabelSelected(2);
        } else if (view.getId() == R.id.tv_03) {
            listener.onLabelSelected(3);
        } else if (view.getId() == R.id.tv_04) {
            listener.onLabelSelected(4);
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Android requires window features to be requested before content is added, so this has to
        // stay ahead of setContentView below.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Leaves a 36dp gap across the screen width. For example, at density 3 on a 1080px-wide
        // screen, 36dp is 108px, so the dialog is 972px wide.
        lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(36);
        window.setAttributes(lp);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_schedule_label, null, false);
        setContentView(binding.getRoot());
        // A single handler on the binding serves every option view, so they all reach
        // onOptionClick.
        binding.setOnClickListener(this::onOptionClick);
        setupWindow();
    }

    private void setupWindow() {
    }


    public interface OnLabelSelectedListener {
        /**
         * Gets the label number 1 to 4.
         */
        void onLabelSelected(int label);
    }
}
