/*
 * Runs a network-error panel inside a given root view. The constructor finds the icon, description
 * and refresh views, wraps the icon in an AnimationHelper and makes this object the refresh view's
 * click handler. show makes the panel visible and starts the "network_error_data.json" animation,
 * and hide cancels the animation and then removes the panel. A tap on refresh is dropped if it
 * comes too fast. With no connection it shows a toast, and otherwise it calls the retry listener
 * if one is set.
 */
package com.pelvivel.jk.weather.main.helper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;

import unnamed.AnimationHelper;
import unnamed.ClickUtils;
import unnamed.NetworkChecker;
import unnamed.RetryListener;
import unnamed.ToastUtils2;

public class UnNetworkHelper implements View.OnClickListener {

    public Context context = null;
    public View rootView = null;
    public AnimationHelper animationHelper = null;

    @BindView(R.id.comm_network_error_icon)
    public LottieAnimationView networkIcon;
    @BindView(R.id.comm_network_error_desc)
    public TextView networkDesc;
    @BindView(R.id.comm_network_error_refresh)
    public TextView netwrokRefresh;

    public RetryListener retryListener = null;

    /**
     * Until a listener is set, or if null is passed, a tap that passes both checks in onClick does
     * nothing.
     */
    public void setRetryListener(RetryListener listener) {
        retryListener = listener;
    }

    public UnNetworkHelper(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
        initView();
    }

    private void initView() {
        networkIcon = rootView.findViewById(R.id.comm_network_error_icon);
        networkDesc = rootView.findViewById(R.id.comm_network_error_desc);
        netwrokRefresh = rootView.findViewById(R.id.comm_network_error_refresh);

        // The helper is bound to the icon found just above, so show and hide depend on initView
        // having run in the constructor.
        animationHelper = new AnimationHelper(networkIcon);

        netwrokRefresh.setOnClickListener(this);
        // Passing null still marks the root as clickable, so taps on the panel outside the refresh
        // view are consumed instead of reaching views behind it.
        rootView.setOnClickListener(null);
    }

    public void show() {
        rootView.setVisibility(View.VISIBLE);
        animationHelper.startAnimation(context, null, "network_error_data.json");
    }

    public void hide() {
        // Stopping the animation first keeps it from running while the panel is gone.
        animationHelper.cancelAnimation();
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Repeated taps in quick succession are ignored.
        if (ClickUtils.isFastClick()) {
            return;
        }

        // 网络未连接不请求服务端接口
        if (!NetworkChecker.isNetworkConnected(context)) {
            ToastUtils2.show(context.getResources().getString(R.string.comm_network_error_tips));
            return;
        }

        if (retryListener != null) {
            retryListener.retry();
        }
    }
}
