/*
 * Shows a finished workout's duration and calories in a dialog that the back key can't close. The
 * one bound click dismisses it and then calls OnConfirmListener.
 */
package com.tool.newfitness2.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.databinding.DialogExerciseResultBinding;
import com.tool.newfitness2.utils.VTBTimeUtils;

import java.text.MessageFormat;

/**
 * The result of a finished workout: its duration and kcal; the button reports to the listener.
 */
public class ExerciseResultDialog extends Dialog {
    private final Context context;
    /**
     * Given as is to VTBTimeUtils.minuteToHHMM for the duration text.
     */
    private final int second;
    private final int calorie;
    private final OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public ExerciseResultDialog(@NonNull Context context, int second, int calorie, OnConfirmListener listener) {
        super(context);
        this.context = context;
        this.second = second;
        this.calorie = calorie;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back key and outside taps won't close it, so it closes through the bound button.
        setCancelable(false);
        DialogExerciseResultBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_exercise_result, null, false);
        setContentView(binding.getRoot());
        binding.tvDuration.setText(MessageFormat.format("运动时长  {0}", VTBTimeUtils.minuteToHHMM(second)));
        // MessageFormat groups digits, so 1234 may show as "1,234 kcal" under a locale that uses
        // commas.
        binding.tvCalorie.setText(MessageFormat.format("消耗  {0} kcal", calorie));
        binding.setOnClickListener(v -> {
            // Because dismiss runs first, the listener runs while the dialog is already closing.
            dismiss();
            listener.onConfirm();
        });
    }
}
