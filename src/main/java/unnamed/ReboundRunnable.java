/*
 * Decides how the refresh layout leaves its load-more offset once loading ends. Depending on the
 * spinner value and the no-more-data footer settings, it either obtains a ValueAnimator from the
 * kernel and attaches ReboundEndListener to it, or updates state directly and calls that
 * listener's end callback at once. The layout and noMoreData come from the wrapped
 * LoadMoreFinishRunnable.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class ReboundRunnable implements Runnable {

    public final LoadMoreFinishRunnable kernel;
    public final int offset;

    public ReboundRunnable(LoadMoreFinishRunnable kernel, int offset) {
        this.kernel = kernel;
        this.offset = offset;
    }

    @Override
    public void run() {
        final SmartRefreshLayout layout = this.kernel.refreshLayout;
        ValueAnimator.AnimatorUpdateListener listener = null;
        // An update listener is only requested when scrolling content after load is enabled and
        // the offset is negative; otherwise it stays null.
        if (layout.mEnableScrollContentWhenLoaded && offset < 0) {
            listener = layout.mRefreshContent.a(layout.mSpinner);
        }

        final ValueAnimator.AnimatorUpdateListener updateListener = listener;
        if (updateListener != null) {
            // The listener is fired once with a zero-range animator.
            updateListener.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
        }

        ReboundEndListener animatorListener = new ReboundEndListener(this);
        ValueAnimator reboundAnimator = null;
        // Branch order matters. A positive spinner takes the first branch even if a listener
        // exists. A zero spinner, or a present listener, cancels any pending rebound and sets the
        // kernel directly, leaving no animator. Example: with no more data and footer follow on,
        // spinner -150 and footer 100 gives a(-100); spinner -80 only notifies RefreshState.None.
        if (this.kernel.refreshLayout.mSpinner > 0) {
            reboundAnimator = layout.mKernel.a(0);
        } else if (updateListener != null || this.kernel.refreshLayout.mSpinner == 0) {
            final ValueAnimator animator = this.kernel.refreshLayout.reboundAnimator;
            if (animator != null) {
                animator.cancel();
                this.kernel.refreshLayout.reboundAnimator = null;
            }
            this.kernel.refreshLayout.mKernel.a(0, false);
            this.kernel.refreshLayout.mKernel.a(RefreshState.None);
        } else if (this.kernel.noMoreData && layout.mEnableFooterFollowWhenNoMoreData) {
            if (layout.mSpinner < -layout.mFooterHeight) {
                reboundAnimator = layout.mKernel.a(-layout.mFooterHeight);
            } else {
                layout.notifyStateChanged(RefreshState.None);
            }
        } else {
            reboundAnimator = this.kernel.refreshLayout.mKernel.a(0);
        }

        if (reboundAnimator != null) {
            reboundAnimator.addListener(animatorListener);
        } else {
            // When no animator was produced, the end listener runs immediately and receives null
            // as its animator.
            animatorListener.onAnimationEnd(null);
        }
    }
}
