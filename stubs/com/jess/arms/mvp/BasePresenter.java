/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.mvp;

/**
 * Base presenter holding the model and the view. The fields are public because the app's
 * subscriber classes in other packages read them.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    public M mModel;
    public V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    public BasePresenter(V rootView) {
        this(null, rootView);
    }

    public BasePresenter() {
        this(null, null);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        mModel = null;
        mRootView = null;
    }
}
