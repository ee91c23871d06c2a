/*
 * Forwards ViewPager2 page events of a BannerViewPager to its indicator view and its own page
 * change callback. Adapter positions are first mapped to real data indexes with BannerIndexUtils,
 * so both listeners see indexes within the item list. On selection the real index is also stored
 * in currentPosition. At the edge positions of a looping pager, the pager is asked to reset its
 * current item.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.BannerViewPager;

/**
 * 页面改变监听
 */
public class BannerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final BannerViewPager bannerViewPager;

    public BannerPageChangeListener(BannerViewPager bannerViewPager) {
        this.bannerViewPager = bannerViewPager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        if (bannerViewPager.mIndicatorView != null) {
            bannerViewPager.mIndicatorView.onPageScrollStateChanged(state);
        }
        if (bannerViewPager.onPageChangeCallback != null) {
            bannerViewPager.onPageChangeCallback.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        int loopListSize = bannerViewPager.mBannerPagerAdapter.getListSize();
        // The real position is computed before the size check, but it is passed on only when the
        // list is non-empty.
        int realPosition = BannerIndexUtils.getRealPosition(bannerViewPager.isCanLoop(), position, loopListSize);
        // With an empty list, no scroll events reach the callback or the indicator.
        if (loopListSize > 0) {
            if (bannerViewPager.onPageChangeCallback != null) {
                bannerViewPager.onPageChangeCallback.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
            }
            if (bannerViewPager.mIndicatorView != null) {
                bannerViewPager.mIndicatorView.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        int loopListSize = bannerViewPager.mBannerPagerAdapter.getListSize();
        // The index is stored first, so resetCurrentItem and both listeners below receive the same
        // value.
        bannerViewPager.currentPosition = BannerIndexUtils.getRealPosition(bannerViewPager.isCanLoop(), position, loopListSize);
        // Because && binds tighter than ||, this reads as (size > 0 and looping and position 0) or
        // position 499. For example, position 0 with looping on and 5 items resets the pager.
        // Position 499 resets it whatever the size or loop setting.
        if (loopListSize > 0 && bannerViewPager.isCanLoop() && position == 0 || position == 500 - 1) {
            bannerViewPager.resetCurrentItem(bannerViewPager.currentPosition);
        }
        if (bannerViewPager.onPageChangeCallback != null) {
            bannerViewPager.onPageChangeCallback.onPageSelected(bannerViewPager.currentPosition);
        }
        if (bannerViewPager.mIndicatorView != null) {
            bannerViewPager.mIndicatorView.onPageSelected(bannerViewPager.currentPosition);
        }
    }
}
