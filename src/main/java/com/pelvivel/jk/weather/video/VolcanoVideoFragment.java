package com.pelvivel.jk.weather.video;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.fragment.AppBaseFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * The video tab's page (shown when AppConfigHelper.isOpenTabVideo()). The video feed itself is not
 * in this project; this is an empty page so that MainActivity and its tab listener can name it.
 */
public class VolcanoVideoFragment extends AppBaseFragment {
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_container;
    }

    @Override
    public void setupView(View view) {
    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    public void updateNetwork(boolean available, boolean isResume) {
    }

    /** Resumes the tab's animation when it is selected again; the empty page has none. */
    public void resumeAnimation() {
    }
}
