/*
 * Logs the exposure and click callbacks of a native unified ad under the holder class's tag,
 * naming the ad by its title; it does nothing else.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.ads.interaction.CommonInteractionYlhHolder;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * 优量汇插屏自渲染广告的曝光、点击回调：记录日志。
 */
public class YlhEventListener implements NativeADEventListener {
    private final CommonInteractionYlhHolder holder;
    private final NativeUnifiedADData ad;

    public YlhEventListener(CommonInteractionYlhHolder holder, NativeUnifiedADData ad) {
        this.holder = holder;
        this.ad = ad;
    }

    @Override
    public void onADExposed() {
        // The title is read when the callback fires, so the log line shows what the ad data
        // reports at that moment.
        LogUtils2.log(CommonInteractionYlhHolder.getTag(), "onADExposed " + ad.getTitle());
    }

    @Override
    public void onADClicked() {
        LogUtils2.log(CommonInteractionYlhHolder.getTag(), "onADClicked " + ad.getTitle());
    }
}
