/*
 * Builds an ActivityComponent that gives each supported activity a freshly made presenter. The
 * Builder must receive an ActivityModule before build. Each inject call then constructs that
 * activity's presenter from the activity supplied by the module and has
 * BaseActivity_MembersInjector store it on the instance. Nothing is cached: every presenter method
 * creates a new object on each call. A new activity type is supported only once all three pieces
 * are in place: the inject override, its private inject method and its presenter factory.
 */
package com.quatatec.cleanking.app.injector.component;

import com.quatatec.cleanking.app.injector.module.ActivityModule;
import com.quatatec.cleanking.app.injector.module.ActivityModule_ProvideActivityFactory;
import com.quatatec.cleanking.base.BaseActivity_MembersInjector;
import com.quatatec.cleanking.ui.toolbox.VirusLibraryUpdateActivity;
import com.quatatec.cleanking.ui.toolbox.WiFiSecurityResultActivity;
import com.quatatec.cleanking.ui.toolbox.WiFiSecurityScanActivity;
import com.quatatec.cleanking.ui.toolbox.presenter.VirusLibraryUpdatePresenter;
import com.quatatec.cleanking.ui.toolbox.presenter.WiFiSecurityResultPresenter;
import com.quatatec.cleanking.ui.toolbox.presenter.WiFiSecurityScanPresenter;

import com.quatatec.cleanking.ui.toolbox.CameraScanActivity;
import com.quatatec.cleanking.ui.toolbox.presenter.CameraScanPresenter;
import com.quatatec.cleanking.ui.toolbox.PayEnvironmentActivity;
import com.quatatec.cleanking.ui.toolbox.presenter.PayEnvironmentPresenter;
import com.quatatec.cleanking.ui.tool.tiktok.activity.TikTokCleanActivity;
import com.quatatec.cleanking.ui.tool.tiktok.presenter.TikTokCleanPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/* Hand-written in the form Dagger 2.51.1 generates for ActivityComponent (no annotation processor
   runs in this build). For each inject(XActivity) added to ActivityComponent, add to
   ActivityComponentImpl, as Dagger would:
     private XPresenter xPresenter() {
       return new XPresenter(ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
     }
     @Override public void inject(XActivity activity) { injectXActivity(activity); }
     private XActivity injectXActivity(XActivity instance) {
       BaseActivity_MembersInjector.injectMPresenter(instance, xPresenter());
       return instance;
     }
*/
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class DaggerActivityComponent {
  // The constructor is private, so the only way in is builder().
  private DaggerActivityComponent() {
  }

  // Returns a fresh Builder each time, and each one needs its own module.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Throws at once on a null module, so a missing module shows up where it was passed rather
      // than at build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public ActivityComponent build() {
      // Throws when activityModule was never set, so build must come after activityModule(...).
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Every build produces a separate component bound to its own module.
      return new ActivityComponentImpl(activityModule);
    }
  }

  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * The single dependency: every presenter gets its activity from this module.
     */
    private final ActivityModule activityModule;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(ActivityModule activityModuleParam) {
      this.activityModule = activityModuleParam;
    }

    /**
     * Builds a new presenter on every call, so injecting the same activity twice replaces its
     * presenter with a different instance.
     */
    private VirusLibraryUpdatePresenter virusLibraryUpdatePresenter() {
      return new VirusLibraryUpdatePresenter(ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
    }

    @Override
    public void inject(VirusLibraryUpdateActivity activity) {
      // Each public inject only forwards to the private method of the same type. The activity that
      // method returns is discarded.
      injectVirusLibraryUpdateActivity(activity);
    }

    private VirusLibraryUpdateActivity injectVirusLibraryUpdateActivity(
        VirusLibraryUpdateActivity instance) {
      // The presenter is made at injection time, which happens whenever the caller runs inject for
      // this activity.
      BaseActivity_MembersInjector.injectMPresenter(instance, virusLibraryUpdatePresenter());
      return instance;
    }

    private WiFiSecurityScanPresenter wiFiSecurityScanPresenter() {
      // Each presenter method here follows one rule: a new presenter built around the activity the
      // module provides.
      return new WiFiSecurityScanPresenter(ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
    }

    private WiFiSecurityResultPresenter wiFiSecurityResultPresenter() {
      return new WiFiSecurityResultPresenter(ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
    }

    @Override
    public void inject(WiFiSecurityScanActivity activity) {
      injectWiFiSecurityScanActivity(activity);
    }

    @Override
    public void inject(WiFiSecurityResultActivity activity) {
      injectWiFiSecurityResultActivity(activity);
    }

    private WiFiSecurityScanActivity injectWiFiSecurityScanActivity(
        WiFiSecurityScanActivity instance) {
      // Sets the scan activity's presenter through the shared BaseActivity injector.
      BaseActivity_MembersInjector.injectMPresenter(instance, wiFiSecurityScanPresenter());
      return instance;
    }

    private WiFiSecurityResultActivity injectWiFiSecurityResultActivity(
        WiFiSecurityResultActivity instance) {
      // Same step for the result activity, with its own newly made presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, wiFiSecurityResultPresenter());
      return instance;
    }

    private CameraScanPresenter cameraScanPresenter() {
      return new CameraScanPresenter(ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
    }

    @Override
    public void inject(CameraScanActivity activity) {
      injectCameraScanActivity(activity);
    }

    private CameraScanActivity injectCameraScanActivity(CameraScanActivity instance) {
      // Stores a new CameraScanPresenter on the activity.
      BaseActivity_MembersInjector.injectMPresenter(instance, cameraScanPresenter());
      return instance;
    }

    private PayEnvironmentPresenter payEnvironmentPresenter() {
      return new PayEnvironmentPresenter(ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
    }

    @Override
    public void inject(PayEnvironmentActivity activity) {
      injectPayEnvironmentActivity(activity);
    }

    private PayEnvironmentActivity injectPayEnvironmentActivity(PayEnvironmentActivity instance) {
      // Stores a new PayEnvironmentPresenter on the activity.
      BaseActivity_MembersInjector.injectMPresenter(instance, payEnvironmentPresenter());
      return instance;
    }

    private TikTokCleanPresenter tikTokCleanPresenter() {
      // Like the others, this presenter lives in a different package (ui.tool.tiktok) but takes
      // the same single activity argument.
      return new TikTokCleanPresenter(ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
    }

    @Override
    public void inject(TikTokCleanActivity activity) {
      injectTikTokCleanActivity(activity);
    }

    private TikTokCleanActivity injectTikTokCleanActivity(TikTokCleanActivity instance) {
      // Stores a new TikTokCleanPresenter on the activity. This is the last type ActivityComponent
      // declares, so every inject method there has a matching override here.
      BaseActivity_MembersInjector.injectMPresenter(instance, tikTokCleanPresenter());
      return instance;
    }
  }
}
