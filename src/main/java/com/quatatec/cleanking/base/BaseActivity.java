package com.quatatec.cleanking.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.app.injector.component.DaggerActivityComponent;
import com.quatatec.cleanking.app.injector.module.ActivityModule;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the cleanking MVP screens. onCreate sets getLayoutId(), binds the ButterKnife views,
 * lets the subclass inject itself (which fills mPresenter), attaches the presenter and then calls
 * initView(), so initView can use both the bound views and mPresenter.
 */
public abstract class BaseActivity<P extends RxPresenter> extends RxAppCompatActivity {

    @Inject
    protected P mPresenter;

    private Unbinder mUnbinder;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        inject(getActivityComponent());
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView();
    }

    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public abstract void inject(ActivityComponent activityComponent);

    public abstract void initView();

    /** Called when a screen's network request fails. */
    public abstract void netError();
}
