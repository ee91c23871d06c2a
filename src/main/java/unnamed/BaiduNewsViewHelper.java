/*
 * Inflates the Baidu news layout and fills its pager with one BaiDuNewsFragment per fixed
 * category, with tabs from CategoryIndicatorAdapter bound to that pager. Pages the adapter
 * instantiates are tracked by position in a SparseArray and dropped when destroyed, so refresh and
 * getCurrentChildRecyclerView act only on a live current page. The constructor also sets the
 * statistics page id.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.BaiDuNewsFragment;
import com.quatatec.statistic.HomePageStatisticUtil;
import com.valrivel.assemadalliance.baiqingteng.cpu.model.CategoryModel;
import com.valrivel.assemadalliance.baiqingteng.cpu.widget.smartindicator.SmartIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * The Baidu content-unit news feed at the end of a page: category tabs (CategoryIndicatorAdapter)
 * over a pager with one BaiDuNewsFragment per category.
 */
public class BaiduNewsViewHelper {
    /** Baidu content channels: recommended, entertainment, sports, finance. */
    private static final int[] CATEGORY_IDS = {1022, 1001, 1002, 1006};
    /**
     * Pairs with CATEGORY_IDS by index in the constructor, so this array must be at least as long
     * as the ids array or the loop throws.
     */
    private static final String[] CATEGORY_NAMES = {"推荐", "娱乐", "体育", "财经"};

    private final List<CategoryModel> mCategories = new ArrayList<>();
    /**
     * Holds only the pages the adapter currently has instantiated, keyed by their category
     * position.
     */
    private final SparseArray<BaiDuNewsFragment> mPages = new SparseArray<>();
    private final View mContentView;
    private final SmartIndicator mIndicator;
    private final ViewPager mViewPager;

    /**
     * The layout is inflated without attaching it to parent; the caller adds getContentView where
     * it needs it.
     */
    public BaiduNewsViewHelper(Context context, FragmentManager fragmentManager, ViewGroup parent, String pageId) {
        HomePageStatisticUtil.setCurrentPageId(pageId);
        for (int i = 0; i < CATEGORY_IDS.length; i++) {
            mCategories.add(new CategoryModel(CATEGORY_IDS[i], CATEGORY_NAMES[i]));
        }
        mContentView = LayoutInflater.from(context).inflate(R.layout.news_layout_baidu, parent, false);
        mIndicator = mContentView.findViewById(R.id.news_baidu_indicator);
        mViewPager = mContentView.findViewById(R.id.news_baidu_viewpager);
        // FragmentStatePagerAdapter adds its fragments to the container by view id, so each pager
        // needs its own id. If two feeds were inflated from the same layout, a shared id would mix
        // up their pages.
        mViewPager.setId(View.generateViewId());
        // With this behavior only the current page reaches the resumed state; the other pages stay
        // started.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return BaiDuNewsFragment.instance(mCategories.get(position), "YOUR_NEWS_APP_ID", "");
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                BaiDuNewsFragment page = (BaiDuNewsFragment) super.instantiateItem(container, position);
                // Records every page the adapter returns, whether newly created or restored, so
                // lookups by the current item find it.
                mPages.put(position, page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                mPages.remove(position);
                super.destroyItem(container, position, object);
            }

            @Override
            public int getCount() {
                return mCategories.size();
            }
        });
        mIndicator.setAdapter(new CategoryIndicatorAdapter(this));
        mIndicator.bindViewPager(mViewPager);
    }

    /** The categories shown as tabs, in order. */
    public static List getCategories(BaiduNewsViewHelper helper) {
        return helper.mCategories;
    }

    /** The Baidu feed has no tab shadow, so the status changes nothing. */
    public static NewsTabStatus getCurrentTabStatus() {
        return pinned -> {
        };
    }

    public View getContentView() {
        return mContentView;
    }

    /** The current category's list, or null while its page has no view. */
    public RecyclerView getCurrentChildRecyclerView() {
        // For example, on tab 2 the lookup is mPages.get(2), which is null when that page was
        // destroyed or has not been instantiated yet.
        BaiDuNewsFragment page = mPages.get(mViewPager.getCurrentItem());
        return page == null ? null : page.mXRecyclerView;
    }

    public ViewPager getCurrentViewPager() {
        return mViewPager;
    }

    /** Loads the first page of the current category again. */
    public void refresh() {
        BaiDuNewsFragment page = mPages.get(mViewPager.getCurrentItem());
        // Pages whose mView is still null are skipped, so refresh never runs on a page that has no
        // view yet.
        if (page != null && page.mView != null) {
            page.refresh();
        }
    }

    public void setTabTopMargin(float topMargin) {
        // The cast requires the indicator's parent to be a LinearLayout. The float is truncated,
        // so 48.7f becomes a 48 px margin.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mIndicator.getLayoutParams();
        params.topMargin = (int) topMargin;
        mIndicator.setLayoutParams(params);
    }
}
