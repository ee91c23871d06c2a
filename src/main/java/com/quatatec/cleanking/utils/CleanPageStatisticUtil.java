package com.quatatec.cleanking.utils;

/**
 * Statistics page id of the clean tab (the weather app's MainActivity reports tab switches with it).
 */
public class CleanPageStatisticUtil {

    public static String currentPageId = "clean_page";
}
