/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.mvp;

/** A data layer object of an MVP page. */
public interface IModel {
    /** Called when the page's presenter is destroyed; drop references here. */
    void onDestroy();
}
