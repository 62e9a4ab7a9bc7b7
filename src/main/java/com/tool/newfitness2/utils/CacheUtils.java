/*
 * Sums and empties the app's internal and external cache directories, walking each tree
 * recursively. The directories themselves are kept, and the total is shown as KB, MB or GB.
 */
package com.tool.newfitness2.utils;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 应用缓存(内部与外部缓存目录)的大小与清理。
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir can return null when external storage is unavailable; getFolderSize
        // counts that as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable directory, which then counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children go first so each subdirectory is already empty when File.delete, which
            // refuses non-empty directories, reaches it.
            deleteContents(child);
            child.delete();
        }
    }

    /**
     * 例如 0 为 0KB，1536 为 1.5KB，3145728 为 3MB。
     */
    private static String getFormatSize(long size) {
        // "0.##" drops trailing zeros, so 3145728 bytes prints "3MB", not "3.00MB".
        DecimalFormat format = new DecimalFormat("0.##");
        double kb = size / 1024d;
        if (kb < 1024) {
            return format.format(kb) + "KB";
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return format.format(mb) + "MB";
        }
        return format.format(mb / 1024d) + "GB";
    }
}
