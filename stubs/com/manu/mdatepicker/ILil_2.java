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
public class ILil_2 extends Dialog {
    public interface I1I {
        void IL1Iii(long timeStamp);
    }

    private final DatePicker datePicker;

    private ILil_2(Builder builder) {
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
                builder.listener.IL1Iii(picked.getTimeInMillis());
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

    public static Builder iIlLiL(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private boolean canceledOnTouchOutside;
        private int gravity;
        private int confirmTextColor;
        private I1I listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder I1I(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder l丨Li1LL(int gravity) {
            this.gravity = gravity;
            return this;
        }

        // The next three are display options that this plain dialog does not draw.
        public Builder I丨iL(boolean option) {
            return this;
        }

        public Builder L丨1丨1丨I(boolean option) {
            return this;
        }

        public Builder Ilil(String option) {
            return this;
        }

        public Builder I丨L(int confirmTextColor) {
            this.confirmTextColor = confirmTextColor;
            return this;
        }

        public Builder iI丨LLL1(I1I listener) {
            this.listener = listener;
            return this;
        }

        public ILil_2 ILil() {
            return new ILil_2(this);
        }
    }
}
