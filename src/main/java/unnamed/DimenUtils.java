/*
 * Resolves the id through the AppContextHolder context; getDimension returns a density-scaled
 * float.
 */
package unnamed;

/**
 * 读取 dimen 资源（px）。
 */
public class DimenUtils {

    public static float getDimen(int dimenId) {
        return AppContextHolder.getInstance().getContext().getResources().getDimension(dimenId);
    }
}
