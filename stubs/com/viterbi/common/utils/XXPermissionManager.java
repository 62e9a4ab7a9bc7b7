// Stand-in for the maker's base library (com.viterbi.common), which no registry here serves.
package com.viterbi.common.utils;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.viterbi.common.widget.dialog.ConfirmDialog;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions: a confirm popup that says why, then Android's own permission
 * request; the listener hears whether all were granted.
 */
public class XXPermissionManager {
    private static final AtomicInteger requests = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean isOk);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean showPopup, boolean cancelable,
            String title, String message, boolean promptOnRefusal, String refusalPrompt,
            PermissionListener listener, String... permissions) {
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), showPopup, cancelable, title, message,
                promptOnRefusal, refusalPrompt, listener, permissions);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity activity, boolean showPopup, boolean cancelable,
            String title, String message, boolean promptOnRefusal, String refusalPrompt,
            PermissionListener listener, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.requestResult(true);
            return;
        }
        Runnable request = () -> request(activity, promptOnRefusal, refusalPrompt, listener, permissions);
        if (!showPopup) {
            request.run();
            return;
        }
        ConfirmDialog popup = new ConfirmDialog(activity, title, message, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                request.run();
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        });
        popup.setCancelable(cancelable);
        popup.show();
    }

    private static void request(FragmentActivity activity, boolean promptOnRefusal, String refusalPrompt,
            PermissionListener listener, String[] permissions) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("xx_permission_" + requests.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    boolean ok = !result.isEmpty() && !result.containsValue(false);
                    if (!ok && promptOnRefusal) {
                        ToastUtils.showShort(refusalPrompt);
                    }
                    listener.requestResult(ok);
                });
        launcher[0].launch(permissions);
    }
}
