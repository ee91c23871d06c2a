package com.pelvivel.jk.weather.modules.video.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.fragment.AppBaseFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * The small-video page (MainShareViewModel picks ad M_365_smallvideo_insertad for it). The video
 * feed itself is not in this project; this is an empty page so that the view model can name it.
 */
public class VideoFragment extends AppBaseFragment {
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
}
