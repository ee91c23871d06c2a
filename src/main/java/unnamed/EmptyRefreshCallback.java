/*
 * Gives every RefreshCallback method shown here an empty body, so a subclass overrides only the
 * header, footer, state or refresh events it cares about and ignores the rest.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public class EmptyRefreshCallback implements RefreshCallback {

    /**
     * Called with drag progress; nothing is done here, so header movement has no effect unless a
     * subclass overrides this.
     */
    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader header, boolean success) {

    }


    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

    }
    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {

    }


    /**
     * State transitions are ignored here, so a subclass that tracks refresh state must override
     * this.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Nothing happens on refresh or load-more here, so a subclass must do any loading work itself.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }


}
