/*
 * Does the same lookup as DimenUtils, through the AppContextHolder context, scaled for density.
 */
package unnamed;

/**
 * 读取 dimen 资源（px）。
 */
public class DimensionUtils {

    public static float getDimenPx(int dimenId) {
        return AppContextHolder.getInstance().getContext().getResources().getDimension(dimenId);
    }
}
