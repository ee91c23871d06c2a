/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.utils;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** View binding through ButterKnife. */
public final class ThirdViewUtil {
    private ThirdViewUtil() {
    }

    /** Binds the target's @BindView fields and listeners to views inside source. */
    public static Unbinder bindTarget(Object target, View source) {
        return ButterKnife.bind(target, source);
    }
}
