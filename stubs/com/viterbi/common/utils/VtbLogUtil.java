// Stand-in for the maker's base library (com.viterbi.common), which no registry here serves.
package com.viterbi.common.utils;

import android.util.Log;

/**
 * Logging through android.util.Log.
 */
public class VtbLogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
