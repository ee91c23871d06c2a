package unnamed;

import com.jess.arms.mvp.IView;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** The air-quality page's MVP contract. */
public interface AirQualityContract {

    /** The page: pull-to-refresh listener, and the receiver of each group request's result. */
    interface View extends IView, OnRefreshListener {
        /**
         * @param type        which part the request was for (NewAirQualityFragment.TYPE_*)
         * @param isSucc      the request succeeded
         * @param isShowToast the request failed and the page should say so
         * @param isCache     the data came from a cache, not the network
         */
        void setAirQualityCollection(WeatherGroupData weatherGroupData, int type, boolean isSucc,
                                     boolean isShowToast, boolean isCache, boolean isSilentRequest);
    }
}
