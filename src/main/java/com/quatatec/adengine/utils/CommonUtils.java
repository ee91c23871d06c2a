/*
 * Treats a null list the same as an empty one.
 */
package com.quatatec.adengine.utils;

import java.util.List;

public class CommonUtils {

    public static boolean isListNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
