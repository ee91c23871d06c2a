/* Stand-in for the GDT/YLH (Tencent Youlianghui) ad SDK com.qq.e (not served by any registry): only the members this app calls. */
package com.qq.e.ads.nativ;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();
}
