package com.pelvivel.jk.weather.constant;

/** App-wide values. */
public class Constants {
    /** The news server's clock (ms) as last seen in a reply's Date header; 0 until a reply came. */
    public static volatile long SERVER_TIME = 0L;
}
