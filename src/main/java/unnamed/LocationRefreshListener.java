/*
 * Location state listener for the weather fragment's pull-to-refresh. A successful fix is handed
 * to the presenter. Denied permission, permanently denied permission and a failed fix each post a
 * RefreshAttentionCityInfoEvent and then ask the fragment to request data without a new location.
 * Cancel and granted events do nothing.
 */
package unnamed;

import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
import com.pelvivel.jk.weather.modules.events.RefreshAttentionCityInfoEvent;

import org.simple.eventbus.EventBus;

public class LocationRefreshListener implements LocationStateListener {
    public final WeatherFragment fragment;

    public LocationRefreshListener(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocating() {
        LogUtils2.i("dkk", "下拉刷新-开始定位...");
        // Stops the fragment's location manager as soon as locating is reported; does nothing when
        // the manager is null.
        if (fragment.mLocationMgr != null) {
            fragment.mLocationMgr.stopLocation();
        }
    }

    @Override
    public void onPermissionDenied() {
        LogUtils2.i("dkk", "下拉刷新-权限拒绝...");
        EventBus.getDefault().post(new RefreshAttentionCityInfoEvent());
        fragment.requestData();
    }

    @Override
    public void onPermissionPermanentlyDenied() {
        LogUtils2.i("dkk", "下拉刷新-权限永久拒绝...");
        EventBus.getDefault().post(new RefreshAttentionCityInfoEvent());
        fragment.requestData();
    }

    @Override
    public void onLocationSuccess(LocationCityInfo locationCityInfo) {
        LogUtils2.i("dkk", "下拉刷新-定位成功...");
        // With a null presenter, the fix is dropped and no data request is made.
        if (fragment.mPresenter != null) {
            ((WeatherPresenter) fragment.mPresenter).dealLocationSuccess(locationCityInfo);
        }
    }

    @Override
    public void onLocationFailed(String msg) {
        LogUtils2.i("dkk", "下拉刷新-定位失败...");
        EventBus.getDefault().post(new RefreshAttentionCityInfoEvent());
        fragment.requestData();
    }

    @Override
    public void onLocationCancelled() {

    }

    @Override
    public void onPermissionGranted() {
    }

}
