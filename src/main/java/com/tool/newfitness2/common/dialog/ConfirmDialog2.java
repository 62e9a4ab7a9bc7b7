/*
 * A two-button dialog built on any layout that has title, message, cancel and confirm views. The
 * constructors fix the layout and texts. onCreate inflates the layout through data binding, fills
 * the texts by view id and binds one click listener under BR.onClickListener. That listener closes
 * the dialog on either button, and only confirm calls ConfirmListener.
 */
package com.tool.newfitness2.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.BR;

/**
 * Title, message, cancel and confirm; confirm reports to the listener. Without a title and message
 * it is the pause dialog of a workout, whose confirm goes on with it.
 */
public class ConfirmDialog2 extends Dialog {
    /**
     * The context is kept for inflating in onCreate; the other fields are also read only there.
     */
    private final Context context;
    private final int layoutId;
    private final String title;
    private final String message;
    private final ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Uses the pause title and message, so this form asks to resume a workout.
     */
    public ConfirmDialog2(@NonNull Context context, ConfirmListener listener) {
        this(context, "运动已暂停", "点击确定继续运动", listener);
    }

    public ConfirmDialog2(@NonNull Context context, String title, String message, ConfirmListener listener) {
        this(context, R.layout.dialog_confirm, title, message, listener);
    }

    /**
     * layoutId names a layout with tv_title, tv_message, tv_cancel and tv_confirm.
     */
    protected ConfirmDialog2(@NonNull Context context, int layoutId, String title, String message, ConfirmListener listener) {
        super(context);
        this.context = context;
        this.layoutId = layoutId;
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature can't be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The binding is typed only as ViewDataBinding because layoutId may name different
        // layouts; the null parent with false keeps the root unattached until setContentView.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
        setContentView(binding.getRoot());
        ((TextView) binding.getRoot().findViewById(R.id.tv_title)).setText(title);
        ((TextView) binding.getRoot().findViewById(R.id.tv_message)).setText(message);
        // The buttons are wired only if the layout's binding accepts BR.onClickListener;
        // setVariable returns false otherwise, and no listener is set.
        binding.setVariable(BR.onClickListener, (View.OnClickListener) v -> {
            dismiss();
            // Cancel, or any other view given this listener, only closes the dialog; listener must
            // be non-null when confirm is tapped.
            if (v.getId() == R.id.tv_confirm) {
                listener.onConfirm();
            }
        });
    }
}
