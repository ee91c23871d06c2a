package com.quatatec.cleanking.ui.main.widget;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Text-view styling shared by the clean screens.
 */
public class ViewHelper {

    /**
     * Gives the big number texts the DIN-style digits face. The D-DIN font file is not shipped with
     * this tree, so the system condensed bold face stands in for it.
     */
    public static void setTextViewToDDINOTF(TextView textView) {
        if (textView == null) {
            return;
        }
        textView.setTypeface(Typeface.create("sans-serif-condensed", Typeface.BOLD));
    }
}
