/*
 * Loads a single express banner ad through the TTAdSdk native API and shows it in a container
 * supplied by the caller. loadAd builds or reuses an AdSlot and passes a BannerAdLoadListener to
 * the SDK. Static helpers let the callback classes set adView, bind the ad list, report events and
 * trigger rendering. Rendering puts adView into the container, records displayState, and starts
 * another load. release clears the activity, the ad list, the interaction listener and the SDK
 * handle.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

public class ExpressBannerAd {

    /**
     * Null until setContainer is called; while it is null, showAd returns false and rendering sets
     * displayState to 3.
     */
    public ViewGroup container;
    //广告id
    public String codeId;
    //展示状态：1已展示，2等待加载，3未展示
    public int displayState = 3;
    //存放广告数据集合
    public List<TTNativeExpressAd> adList = new ArrayList<>();
    public int widthPx;
    public int heightPx;
    public Activity activity;
    public String pageTag;
    public String sourceTag;
    public AdSlot adSlot;
    //广告最终显示的View
    public View adView;
    public TTAdNative adNative;
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    public ExpressBannerAd(Activity activity) {
        //将dp转为px
        widthPx = (int) DeviceUtils2.dpToPx(activity, 142f);
        heightPx = (int) DeviceUtils2.dpToPx(activity, 121f);
        this.activity = activity;
    }

    // 供回调类访问
    public static View setAdView(ExpressBannerAd bannerAd, View adView) {
        bannerAd.adView = adView;
        return adView;
    }

    public static String getSourceTag(ExpressBannerAd bannerAd) {
        return bannerAd.sourceTag;
    }

    public static ViewGroup getContainer(ExpressBannerAd bannerAd) {
        return bannerAd.container;
    }

    public static int getDisplayState(ExpressBannerAd bannerAd) {
        return bannerAd.displayState;
    }

    public static boolean renderAd(ExpressBannerAd bannerAd) {
        return bannerAd.renderToContainer();
    }

    public static List getAdList(ExpressBannerAd bannerAd) {
        return bannerAd.adList;
    }

    public static void reportEvent(ExpressBannerAd bannerAd, byte event) {
        bannerAd.sendEvent(event);
    }

    public static void bindAdList(ExpressBannerAd bannerAd, List list) {
        bannerAd.bindAds(list);
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void loadAd(String codeId, String pageTag, String sourceTag) {
        if (TextUtils.isEmpty(codeId)) {
            Log.d("gamesdk_ExpressBanner", "loadBannerAd codeId is empty");
            return;
        }
        Log.d("gamesdk_ExpressBanner", "loadBannerAd ADId:" + codeId);
        // Without a banner config, the slot asks for width 320 and height 0. Otherwise both values
        // come from the config.
        int wm = 320;
        int hm = 0;
        if (AdConfigManager.getBannerConfig() != null) {
            wm = AdConfigManager.getBannerConfig().getWidth();
            hm = AdConfigManager.getBannerConfig().getHeight();
        }
        // On the first call adSlot is null, so the check short-circuits before reading
        // this.codeId, which is still null. After that, the slot is rebuilt only when the code id
        // changes.
        if (adSlot == null || !this.codeId.equals(codeId)) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setExpressViewAcceptedSize(wm, hm)
                    .setImageAcceptedSize(640, 320)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .build();
        }
        // The id is assigned after the comparison above, so that check compares against the
        // previous id. reload later reuses these three values.
        this.codeId = codeId;
        this.pageTag = pageTag;
        this.sourceTag = sourceTag;

        // The SDK handle is created once, lazily. If creation throws, adNative stays null and the
        // load is skipped silently.
        if (adNative == null) {
            try{
                adNative = TTAdSdk.getAdManager().createAdNative(activity);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if (adNative == null){
            return;
        }
        // The load result arrives asynchronously through BannerAdLoadListener, which holds this
        // instance.
        adNative.loadBannerExpressAd(adSlot, new BannerAdLoadListener(this));

    }

    private void reload() {
        loadAd(codeId, pageTag, sourceTag);
    }

    /**
     * Only the first ad in the list receives the interaction and dislike listeners. The
     * interaction listener is created once and then reused, while a new DislikeListener is made on
     * every call. Null or empty lists are ignored.
     */
    private void bindAds(List<TTNativeExpressAd> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int size = list.size();
        if (interactionListener == null) {
            createInteractionListener();
        }
        DislikeListener callback = new DislikeListener(this);
        if (size > 0) {
            list.get(0).setExpressInteractionListener(interactionListener);
            list.get(0).setDislikeCallback(activity, callback);
        }

    }

    public boolean showAd() {
        if (container == null) {
            return false;
        }
        return this.renderToContainer();

    }

    /**
     * Sets displayState to 3 when there is no container. It sets 2 and reloads when no ad view has
     * arrived yet. It sets 1 when the view has been placed. If a view operation throws, the result
     * is false but displayState stays 1.
     */
    private boolean renderToContainer() {
        if (container == null) {
            displayState = 3;
            return false;
        }
        if (adView == null) {
            displayState = 2;
            reload();
            return false;
        }
        try {
            displayState = 1;
            container.removeAllViews();
            container.addView(adView);
            container.setVisibility(View.VISIBLE);
            // The next ad is requested right after showing. adView is not cleared, so the same
            // view is re-added on later renders until setAdView replaces it.
            reload();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * The event byte is passed to AdEventReporter together with the last page tag and code id. The
     * page tag is used twice, and the remaining arguments are fixed labels.
     */
    private void sendEvent(byte event) {
        new AdEventReporter().report(pageTag, codeId, "", event, "模板banner", pageTag, "模板banner", "今日头条");
    }

    /**
     * Only hides the container; adView stays attached. Without a container, displayState is left
     * unchanged.
     */
    public void hide() {
        if (container != null) {
            container.setVisibility(View.GONE);
            displayState = 3;
        }

    }

    /**
     * container, adView and adSlot are kept; only the activity, ad list, interaction listener and
     * SDK handle are cleared.
     */
    public void release() {
        activity = null;
        adList.clear();
        interactionListener = null;
        adNative = null;
    }

    private void createInteractionListener() {
        interactionListener = new BannerInteractionListener(this);
    }
}
