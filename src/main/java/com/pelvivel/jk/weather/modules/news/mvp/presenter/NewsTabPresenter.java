package com.pelvivel.jk.weather.modules.news.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;

import unnamed.NewsTabContract;

/** Presenter of the news tab; the tab requests its channels itself, so this only holds the view. */
public class NewsTabPresenter extends BasePresenter<IModel, NewsTabContract.View> {

    public NewsTabPresenter(NewsTabContract.View rootView) {
        super(rootView);
    }
}
