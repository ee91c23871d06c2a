/*
 * Loads an ad into a container when an event-bus signal arrives. The constructor binds views,
 * creates the AdSlotLoader and registers with the default EventBus, so receiveItemEvent gets
 * AdItemEvent on the main thread. bindData stores the bean and attaches a ViewStatusCallback to
 * the container. An ad is requested on the first state-0 event that comes after a bean is set, and
 * at most once per holder, since hasRefresh is cleared then.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.view.AdRelativeLayoutContainer;
import com.pelvivel.jk.weather.main.bean.item.AdsHalfItemBean;
import com.pelvivel.jk.weather.main.event.AdItemEvent;
import com.quatatec.adengine.http.utils.LogUtils;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdSlotLoader;
import unnamed.LogUtils2;
import unnamed.ViewStatusCallback;

public class AdsHalfItemHolder extends CommItemHolder<AdsHalfItemBean>{

    @BindView(R.id.rl_ad_item_root)
    public AdRelativeLayoutContainer mRootView;

    public boolean isFirst = true;

    public AdsHalfItemBean mBean;
    public int mState = 0;
    /**
     * This gates the single ad request and is never set back to true in this class.
     */
    public boolean hasRefresh = true;

    public boolean isExpose = true;

    public final AdSlotLoader mLeftImageAdHelper;

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(AdItemEvent event) {
        mState = event.getState();
        // Events that arrive before bindData are ignored, because mBean is null, and they do not
        // use up the one request.
        if (mState == 0 && hasRefresh && isExpose && mBean != null) {
            hasRefresh = false;
            LogUtils.w("dkk", "----------------->>>> request ad");
            mLeftImageAdHelper.loadAdIfNotNull(mRootView, mBean.adSource);
        }
    }

    @Override
    public void bindData(AdsHalfItemBean data, List<Object> payload) {

        LogUtils2.debug("ttttttttt1", "AdsHalfItemHolder bindData");

        this.mBean = data;
        // Each bind attaches a new callback wrapping this holder.
        mRootView.setViewStatusListener(new ViewStatusCallback(this));
    }

    public AdsHalfItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mLeftImageAdHelper  = new AdSlotLoader();

        LogUtils2.debug("ttttttttt", "AdsHalfItemHolder init");

        // Registration happens at construction, so events arrive even before the first bind.
        EventBus.getDefault().register(this);
    }
}
