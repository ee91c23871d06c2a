package f.j.a.c;

import com.quatatec.adengine.NiuAdEngine;

/**
 * 读取 dimen 资源（px）。
 */
public class b_2 {

    public static float b(int dimenId) {
        return NiuAdEngine.getContext().getResources().getDimension(dimenId);
    }
}
