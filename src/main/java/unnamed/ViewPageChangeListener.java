package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.NewsTabFragment;

/** Keeps the news tab's current list in step with the selected channel page. */
public class ViewPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final NewsTabFragment fragment;

    public ViewPageChangeListener(NewsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.mNewsPagerAdapter != null) {
            fragment.mCurrentRecyclerView = fragment.mNewsPagerAdapter.getChildRecyclerView(position);
        }
    }
}
