/*
 * Reads the permission-denied prompt from the app's string resources through the given Context.
 */
package com.tool.newfitness2.utils;

import android.content.Context;

import com.lsrfith.hmcs.R;

public class VTBStringUtils {
    /**
     * 权限被拒绝时的提示语。
     */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.permissions_prompt);
    }
}
