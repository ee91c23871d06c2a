/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentImpl;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;

import unnamed.ApiConfig;

/**
 * Base Application: keeps the application context for static access, makes the AppComponent on
 * first use, and publishes every ActivityLifecycleable activity's lifecycle events on its subject.
 */
public class BaseApplication extends Application {
    private static Context sContext;
    private AppComponent mAppComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sContext = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        registerActivityLifecycleCallbacks(new LifecycleEventPublisher());
    }

    /** The application context; null before the application is attached. */
    public static Context getContext() {
        return sContext;
    }

    public synchronized AppComponent getAppComponent() {
        if (mAppComponent == null) {
            mAppComponent = new AppComponentImpl(this, getApiConfig());
        }
        return mAppComponent;
    }

    /**
     * The network settings used to build the Retrofit services (base URL, interceptors...).
     * The app overrides this; with null the base URL must come from the system property
     * {@value com.jess.arms.integration.RepositoryManager#BASE_URL_PROPERTY}.
     */
    public ApiConfig getApiConfig() {
        return null;
    }

    private static final class LifecycleEventPublisher implements ActivityLifecycleCallbacks {
        private static void publish(Activity activity, ActivityEvent event) {
            if (activity instanceof ActivityLifecycleable) {
                ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            publish(activity, ActivityEvent.CREATE);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            publish(activity, ActivityEvent.START);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            publish(activity, ActivityEvent.RESUME);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            publish(activity, ActivityEvent.PAUSE);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            publish(activity, ActivityEvent.STOP);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            publish(activity, ActivityEvent.DESTROY);
        }
    }
}
