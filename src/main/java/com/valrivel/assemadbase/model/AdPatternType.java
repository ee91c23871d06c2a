package com.valrivel.assemadbase.model;

/** Material layout of a loaded ad. */
public class AdPatternType {
    public static final int BIG_IMG_TYPE = 1;
    public static final int SMALL_IMG_TYPE = 2;
    public static final int THREE_IMG_TYPE = 3;
    public static final int VIDEO_TYPE = 4;
}
