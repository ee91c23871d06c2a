package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.BaiDuNewsFragment;

/** The retry button of the Baidu news page's empty view: loads the first page again. */
public class RetryClickListener implements View.OnClickListener {
    public final BaiDuNewsFragment fragment;

    public RetryClickListener(BaiDuNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        fragment.refresh();
    }
}
