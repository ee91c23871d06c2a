package com.quatatec.cleanking.utils;

import java.util.Locale;

/**
 * Size formatting for the file scans.
 */
public class CleanAllFileScanUtil {

    /**
     * Byte count → text with one decimal and its unit: "512.0B", "1.5KB", "12.3MB", "1.2GB".
     * Callers read the unit back from the last two letters (one for "B").
     */
    public static String byte2FitSizeOne(long byteNum) {
        if (byteNum < 0) {
            byteNum = 0;
        }
        if (byteNum < 1024L) {
            return String.format(Locale.getDefault(), "%.1fB", (double) byteNum);
        } else if (byteNum < 1024L * 1024L) {
            return String.format(Locale.getDefault(), "%.1fKB", (double) byteNum / 1024L);
        } else if (byteNum < 1024L * 1024L * 1024L) {
            return String.format(Locale.getDefault(), "%.1fMB", (double) byteNum / (1024L * 1024L));
        }
        return String.format(Locale.getDefault(), "%.1fGB", (double) byteNum / (1024L * 1024L * 1024L));
    }
}
