/*
 * Builds and drives a news block. The constructor inflates the layout and attaches a
 * NewsPagerAdapter to the pager. loadData fetches the channel list over Rx, and a good reply fills
 * the adapter and links the tab strip to the pager. The shared state is mHasChannels and mRequest:
 * bindData and refresh fall back to loadData until a non-empty list has arrived, and a request
 * still in flight blocks a new one.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.comm.libary.smarttablayout.SmartTabLayout;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.adapter.NewsPagerAdapter;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.view.NewsViewPager;
import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.NewsChannelFragment;
import com.pelvivel.jk.weather.news.bean.ChannelListBean;
import com.quatatec.adengine.utils.YdInfoAdReportManager;
import com.quatatec.statistic.HomePageStatisticUtil;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The YiDian news feed at the end of a page (home, 15 days, air quality) or in YiDianNewsFragment:
 * channel tabs over a pager of channel pages. The channels are requested on the first bind (or
 * loadData) and again while none have come.
 */
public class YiDianNewsViewHelper {
    private final View mRootView;
    private final SmartTabLayout mTabLayout;
    private final View mShadowView;
    private final NewsViewPager mViewPager;
    private final NewsPagerAdapter mAdapter;
    private final Context mContext;
    private final String mPageId;
    private boolean mHasChannels;
    private Disposable mRequest;

    public YiDianNewsViewHelper(Context context, FragmentManager fragmentManager, ViewGroup parent, String pageId) {
        mContext = context;
        mPageId = pageId;
        mRootView = LayoutInflater.from(context).inflate(R.layout.news_layout_yidian, parent, false);
        mTabLayout = mRootView.findViewById(R.id.news_yidian_tablayout);
        mShadowView = mRootView.findViewById(R.id.news_yidian_shadow);
        mViewPager = mRootView.findViewById(R.id.news_yidian_viewpager);
        // Gives each inflated pager its own id, so two helpers in one view tree don't have pagers
        // that share the layout's id.
        mViewPager.setId(View.generateViewId());
        mAdapter = new NewsPagerAdapter(fragmentManager);
        mViewPager.setAdapter(mAdapter);
    }

    public View getRootView() {
        return mRootView;
    }

    public View getContentView() {
        return mRootView;
    }

    public void bindData(CommItemBean data, List<Object> payloads) {
        // Records the page id on every bind, even when the channels are already loaded, so the
        // statistics follow the page this block is shown on.
        HomePageStatisticUtil.setCurrentPageId(mPageId);
        if (!mHasChannels) {
            loadData();
        }
    }

    /** Requests the channel list (signed like the news tab's) unless a request is running. */
    public void loadData() {
        // A live subscription means a reply is still pending. Once the reply or an error ends it,
        // the subscription counts as disposed, so a later call can try again.
        if (mRequest != null && !mRequest.isDisposed()) {
            return;
        }
        // Seconds since the epoch, as text. The same value and the nonce go both into the
        // signature and into the request.
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = YdInfoAdReportManager.getInstance().getRandomNonce(12);
        String secretKey = CryptoUtils.sign(CryptoUtils.convertKey("YOUR_CHANNEL_SECRET_KEY") + nonce + timeStamp);
        mRequest = new NewsRequest(mContext).createService()
                .requestChannelList("YOUR_CHANNEL_APP_ID", timeStamp, nonce, secretKey)
                .compose(RxTransformers.<ChannelListBean>applySchedulers())
                .subscribe(bean -> {
                    // Only code 0 with at least one channel counts. An error code or an empty list
                    // leaves mHasChannels false, so the next bind or refresh asks again.
                    if (bean.getCode() == 0 && bean.getChannels() != null && !bean.getChannels().isEmpty()) {
                        mHasChannels = true;
                        mAdapter.replace(bean.getChannels());
                        // Linked after replace, so the tab strip builds its tabs from the filled
                        // adapter.
                        mTabLayout.setViewPager(mViewPager);
                    }
                }, error -> LogUtils2.i("YiDianNews", "channels failed: " + error.getMessage()));
    }

    /** Loads the first page of the channel shown, or the channels when there are none yet. */
    public void refresh() {
        if (!mHasChannels) {
            loadData();
            return;
        }
        // The adapter may have no page at this index, and then the refresh does nothing.
        NewsChannelFragment page = mAdapter.getPage(mViewPager.getCurrentItem());
        if (page != null) {
            page.refresh();
        }
    }

    public RecyclerView getCurrentChildRecyclerView() {
        return mAdapter.getChildRecyclerView(mViewPager.getCurrentItem());
    }

    /** True shows the shadow under the tabs. */
    public NewsTabStatus getCurrentTabStatus() {
        // Each call returns a new lambda that only toggles the shadow; GONE means a hidden shadow
        // takes no space.
        return pinned -> mShadowView.setVisibility(pinned ? View.VISIBLE : View.GONE);
    }

    public ViewPager getCurrentViewPager() {
        return mViewPager;
    }

    public void setTabTopMargin(float topMargin) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTabLayout.getLayoutParams();
        // The cast truncates rather than rounds: 12.7 becomes 12. The earlier cast of the params
        // requires the tab strip to sit in a LinearLayout.
        params.topMargin = (int) topMargin;
        mTabLayout.setLayoutParams(params);
    }
}
