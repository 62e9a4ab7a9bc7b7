// Stand-in for the maker's base library (com.viterbi.common), which no registry here serves.
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The privacy consent asked at the first start: agree, disagree, and links to the user agreement
 * (android.R.id.text1) and the privacy policy (android.R.id.text2).
 */
public class PermissionsDialog extends AlertDialog {
    public interface Callback {
        void onNo();

        void onYes();

        void onXieyi();

        void onYinsi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setTitle("用户协议和隐私政策");
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 24, 48, 0);
        TextView message = new TextView(context);
        message.setText("请您阅读并同意《用户协议》和《隐私政策》后开始使用。");
        layout.addView(message);
        layout.addView(link(context, android.R.id.text1, "《用户协议》", v -> callback.onXieyi()));
        layout.addView(link(context, android.R.id.text2, "《隐私政策》", v -> callback.onYinsi()));
        setView(layout);
        setButton(DialogInterface.BUTTON_POSITIVE, "同意", (dialog, which) -> callback.onYes());
        setButton(DialogInterface.BUTTON_NEGATIVE, "不同意", (dialog, which) -> callback.onNo());
    }

    private static TextView link(Context context, int id, String text, android.view.View.OnClickListener listener) {
        TextView link = new TextView(context);
        link.setId(id);
        link.setText(text);
        link.setTextColor(0xFF1565C0);
        link.setPadding(0, 16, 0, 16);
        link.setOnClickListener(listener);
        return link;
    }
}
