package com.valrivel.assemadalliance.wanyu;

import com.valrivel.assemadbase.abs.AbsBaseAd;

/** Base of the WanYu (com.cattle.sdk) ads. */
public abstract class WanYuBaseAd extends AbsBaseAd {
}
