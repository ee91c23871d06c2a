/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.http.imageloader;

/**
 * Image loader handed to presenters by injection. The app calls none of its members (it loads
 * images with Glide directly), so this stand-in has none.
 */
public final class ImageLoader {
}
