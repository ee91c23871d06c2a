package com.pelvivel.jk.weather.video;

import com.pelvivel.jk.weather.modules.video.ui.VideoFragment;

/**
 * The video tab's page (shown when AppConfigHelper.isOpenTabVideo()). The video feed itself is not
 * in this project; this is the same empty page as VideoFragment, so that MainActivity and its tab
 * listener can name it.
 */
public class VolcanoVideoFragment extends VideoFragment {

    /** Resumes the tab's animation when it is selected again; the empty page has none. */
    public void resumeAnimation() {
    }
}
