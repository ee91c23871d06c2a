package com.quatatec.cleanking.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

/**
 * Number parsing and formatting helpers. The parsers never throw: text that is not a number
 * (or null) reads as 0.
 */
public class NumberUtils {

    private static final Random RANDOM = new Random();

    /** A random int in [min, max], both ends included. */
    public static int mathRandomInt(int min, int max) {
        if (max <= min) {
            return min;
        }
        return min + RANDOM.nextInt(max - min + 1);
    }

    public static int getInteger(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float getFloat(String text) {
        if (text == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** The value with one decimal place, rounded half up ("12.3"). */
    public static String getFloatStr1(double value) {
        return new BigDecimal(Double.toString(value)).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    public static String getFloatStr1(float value) {
        return getFloatStr1(Double.parseDouble(Float.toString(value)));
    }
}
