/*
 * A Glide transform that rounds only the chosen corners, passing the radius and the corner choice
 * to the adengine base class.
 */
package unnamed;

import android.content.Context;

import com.quatatec.adengine.utils.RoundedCornersTransform;

/**
 * 只给选中的角裁圆角的 Glide 变换（同 adengine 的 RoundedCornersTransform）。
 */
public class RoundedCornerTransform extends RoundedCornersTransform {

    public RoundedCornerTransform(Context context, float radius) {
        super(context, radius);
    }

    /** 左上、右上、左下、右下；true 的角裁成圆角 */
    public void setCorners(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        // The arguments keep the base setter's order, so each corner maps one for one.
        setNeedCorner(leftTop, rightTop, leftBottom, rightBottom);
    }
}
