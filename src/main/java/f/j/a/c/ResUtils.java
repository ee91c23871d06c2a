/*
 * Reads a dimension resource in pixels through the ad engine's context.
 */
package f.j.a.c;

import com.quatatec.adengine.NiuAdEngine;

/**
 * 读取 dimen 资源（px）。
 */
public class ResUtils {

    public static float getDimension(int dimenId) {
        // The result is an unrounded float, for example 10.5 rather than 10 or 11.
        return NiuAdEngine.getContext().getResources().getDimension(dimenId);
    }
}
