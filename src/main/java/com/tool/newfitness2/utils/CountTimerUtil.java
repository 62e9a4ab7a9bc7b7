/*
 * Shows 3 at once, then posts three main-thread tasks 1, 2 and 3 seconds later. The first two show
 * 2 and 1 and call repeat; the last calls end and leaves 1 on screen.
 */
package com.tool.newfitness2.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * 开始运动前的 3、2、1 倒计时，每秒一个数字，结束后回调 end()。
 */
public class CountTimerUtil {
    private static final int FROM = 3;

    public interface AnimationState {
        void start();

        void end();

        void repeat();
    }

    public static void start(TextView textView, AnimationState state) {
        // Main looper, so the TextView is updated on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        textView.setText(String.valueOf(FROM));
        state.start();
        for (int i = 1; i <= FROM; i++) {
            final int left = FROM - i;
            handler.postDelayed(() -> {
                if (left > 0) {
                    textView.setText(String.valueOf(left));
                    state.repeat();
                } else {
                    state.end();
                }
            }, i * 1000L);
        }
    }
}
