package com.pelvivel.jk.weather;

import java.lang.reflect.Field;

import unnamed.ClickUtils;

/**
 * The app's fast-tap guard (ClickUtils) keeps the last tap's time in a static, while Robolectric's
 * clock starts again in each test: a tap an earlier test made can make this test's tap look fast.
 */
public final class Taps {
    private Taps() {
    }

    /** Forgets the last accepted tap. */
    public static void forgetLast() throws ReflectiveOperationException {
        Field last = ClickUtils.class.getDeclaredField("sLastClick");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }
}
