/* Stand-in for the app maker's UI library com.comm.libary (not served by any registry): only the members this app calls. */
package com.comm.libary.font;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Applies the weather digits' typefaces. The app names no font files, so the system families are
 * used: Regular = "sans-serif", Light = "sans-serif-light".
 */
public final class FontHelper {
    public enum WeatherFont {
        Regular("sans-serif"),
        Light("sans-serif-light");

        final String family;

        WeatherFont(String family) {
            this.family = family;
        }
    }

    private static final Typeface[] TYPEFACES = new Typeface[WeatherFont.values().length];

    private FontHelper() {
    }

    /** Builds the typefaces once. */
    public static void init(Context context) {
        for (WeatherFont font : WeatherFont.values()) {
            typeface(font);
        }
    }

    private static synchronized Typeface typeface(WeatherFont font) {
        Typeface typeface = TYPEFACES[font.ordinal()];
        if (typeface == null) {
            typeface = Typeface.create(font.family, Typeface.NORMAL);
            TYPEFACES[font.ordinal()] = typeface;
        }
        return typeface;
    }

    public static void setFont(TextView textView, WeatherFont font) {
        if (textView != null && font != null) {
            textView.setTypeface(typeface(font));
        }
    }

    public static void setTextFont(TextView textView, WeatherFont font) {
        setFont(textView, font);
    }
}
