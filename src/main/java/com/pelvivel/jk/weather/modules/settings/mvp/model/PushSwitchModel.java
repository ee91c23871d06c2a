/*
 * Activity-scoped model for the push-switch settings, built by injection with a repository
 * manager, with Gson and the Application injected into fields. onDestroy runs the base cleanup
 * first and then drops both references.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import unnamed.PushSwitchContract;

@ActivityScope
public class PushSwitchModel extends BaseModel implements PushSwitchContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public PushSwitchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
