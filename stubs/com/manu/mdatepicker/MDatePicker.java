// Stand-in for the date picker library com.manu.mdatepicker (MDatePicker), which no registry here
// serves. The member names are the ones this app calls.
package com.manu.mdatepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;

/**
 * A date dialog: a date picker (android.R.id.input) and a confirm button (android.R.id.button1) that reports the picked day, at midnight, to
 * the listener.
 */
public class MDatePicker extends Dialog {
    public interface OnDateResultListener {
        void onDateResult(long date);
    }

    private final DatePicker datePicker;

    private MDatePicker(Builder builder) {
        super(builder.context);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        datePicker = new DatePicker(builder.context);
        datePicker.setId(android.R.id.input);
        Button confirm = new Button(builder.context);
        confirm.setId(android.R.id.button1);
        confirm.setText("确定");
        confirm.setTextColor(builder.confirmTextColor);
        confirm.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            if (builder.listener != null) {
                builder.listener.onDateResult(picked.getTimeInMillis());
            }
            dismiss();
        });
        layout.addView(datePicker);
        layout.addView(confirm);
        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(builder.gravity);
        }
    }

    public static Builder create(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private boolean canceledOnTouchOutside;
        private int gravity;
        private int confirmTextColor;
        private OnDateResultListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setCanceledTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        // The next three are display options that this plain dialog does not draw.
        public Builder setSupportTime(boolean supportTime) {
            return this;
        }

        public Builder setTwelveHour(boolean twelveHour) {
            return this;
        }

        public Builder setFontType(String fontType) {
            return this;
        }

        public Builder setThemeColor(int confirmTextColor) {
            this.confirmTextColor = confirmTextColor;
            return this;
        }

        public Builder setOnDateResultListener(OnDateResultListener listener) {
            this.listener = listener;
            return this;
        }

        public MDatePicker build() {
            return new MDatePicker(this);
        }
    }
}
