/*
 * Holds one mutable static tab name that starts as "home_page".
 */
package com.quatatec.adengine.constant;

public class NiuPlusConstants {
    public static String currentTab = "home_page";
}
