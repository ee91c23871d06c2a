/*
 * ARouter provider interface whose one method asks an implementation to load ads.
 */
package com.quatatec.adengine.listener;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface YqListener extends IProvider {

    void loadAd();


}
