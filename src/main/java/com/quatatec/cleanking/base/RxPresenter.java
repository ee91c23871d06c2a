package com.quatatec.cleanking.base;

/**
 * Base presenter of the cleanking MVP screens. V is the view (the activity) the presenter serves and
 * M the model it reads from; the view is attached by BaseActivity after injection and dropped in
 * onDestroy, so a presenter never holds a destroyed activity.
 */
public class RxPresenter<V, M> {

    protected V mView;

    public RxPresenter() {
    }

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }
}
