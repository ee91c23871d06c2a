/* Stand-in for the GDT/YLH (Tencent Youlianghui) ad SDK com.qq.e (not served by any registry): only the members this app calls. */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> ads);

    void onNoAD(AdError error);
}
