/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.mvp;

/** The presenter of an MVP page. */
public interface IPresenter {
    void onStart();

    /** Called when the page is destroyed; releases the model and the view. */
    void onDestroy();
}
