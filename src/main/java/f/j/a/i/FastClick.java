package f.j.a.i;

/**
 * 防重复点击：距上次点击不到 500ms 返回 true。
 */
public class FastClick {

    public static boolean isFastClick() {
        return e_2.a();
    }
}
