/*
 * Measures and empties the internal and external cache folders. Both public methods walk the same
 * two roots recursively, and a missing external folder counts as zero bytes.
 */
package com.cn100.client.util;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/**
 * Size and clearing of the app's internal and external cache folders (image cache included).
 */
public class DataCleanManager {

    public static String getApplicationDataSize(Context context) {
        long size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        // The byte total is turned into readable size text for the given context.
        return Formatter.formatFileSize(context, size);
    }

    public static void cleanApplicationData(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // Recurses into every child, so nested folders add up all their files' lengths.
        for (File child : file.listFiles()) {
            size += size(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        for (File child : dir.listFiles()) {
            // Each child is emptied before its own delete, because File.delete fails on a
            // non-empty folder. The cache roots themselves are kept.
            deleteContents(child);
            child.delete();
        }
    }
}
