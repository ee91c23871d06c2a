/*
 * A Glide request listener that makes the given icon view visible once its drawable is ready.
 */
package f.G.a.a.b.a;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Shows the (hidden) icon view once its image has loaded; a failed load leaves it hidden. */
public class IconLoadListener implements RequestListener<Drawable> {
    private final ImageView iconView;

    public IconLoadListener(ImageView iconView) {
        this.iconView = iconView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its usual failure handling; the view's
        // visibility is left as it was.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        iconView.setVisibility(View.VISIBLE);
        // Returning false passes the drawable on to the target, so Glide still places it in the
        // view.
        return false;
    }
}
