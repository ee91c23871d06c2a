package com.quatatec.cleanking.app.injector.component;

import com.quatatec.cleanking.app.injector.module.ActivityModule;
import com.quatatec.cleanking.ui.tool.tiktok.activity.TikTokCleanActivity;
import com.quatatec.cleanking.ui.toolbox.CameraScanActivity;
import com.quatatec.cleanking.ui.toolbox.PayEnvironmentActivity;
import com.quatatec.cleanking.ui.toolbox.VirusLibraryUpdateActivity;
import com.quatatec.cleanking.ui.toolbox.WiFiSecurityResultActivity;
import com.quatatec.cleanking.ui.toolbox.WiFiSecurityScanActivity;

import dagger.Component;

/**
 * Injects the presenter (BaseActivity.mPresenter) of each cleanking MVP activity: one
 * {@code void inject(XActivity activity)} per activity, mirrored in DaggerActivityComponent.
 * An activity is listed once it compiles.
 * Listing one that does not compile would stop this component and BaseActivity too.
 */
@Component(modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(VirusLibraryUpdateActivity activity);

    void inject(WiFiSecurityScanActivity activity);

    void inject(WiFiSecurityResultActivity activity);

    void inject(CameraScanActivity activity);

    void inject(PayEnvironmentActivity activity);

    void inject(TikTokCleanActivity activity);
}
