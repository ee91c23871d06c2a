/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.integration;

import android.app.Application;

/** App-wide manager handed to presenters by injection; the app calls none of its members. */
public final class AppManager {
    private final Application mApplication;

    public AppManager(Application application) {
        this.mApplication = application;
    }
}
