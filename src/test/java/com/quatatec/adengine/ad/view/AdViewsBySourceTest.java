/*
 * Builds one MMKV position per TABLE row, named t_0, t_1 and so on, each with a single ad and a
 * self-operated content entry. It loads them in order and mounts each returned view full-size in
 * one FrameLayout. Rows marked '-' must get no class from the dispatcher and an error from the
 * load. Other rows need the dispatcher's class, a picture within the polling budget, and the ad id
 * in their text exactly when marked 't'. ziyunying views are also clicked and, where they have
 * one, closed.
 */
package com.quatatec.adengine.ad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.jk.weather.AfterConsent;
import com.pelvivel.jk.weather.stubserver.ApiStubServer;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;
import com.quatatec.adengine.R;
import com.quatatec.adengine.AdResult;
import com.quatatec.adengine.constant.Constants;
import com.quatatec.adengine.utils.AdMmkvUtil;
import com.tencent.mmkv.MMKV;
import com.valrivel.assemadbase.global.GlobalConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Each source and style the dispatcher maps, configured in MMKV as AdViewDispatcherTest does, comes
 * back from the engine as the view class the dispatcher names, showing a loaded picture and (where
 * the style has text) the ad's text; Midas ads go through the Midas server stand-in. Sources the
 * code gives no view (youlianghui, kuaishou) get an error. A click on a self-operated ad opens its
 * page in WebpageActivity; the self-operated interstitial's close control closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdViewsBySourceTest {

    /** source, style, t: the view shows the ad's text and a picture, p: a picture only, -: the code has no view */
    private static final String[][] TABLE = {
            {"baidu", "feed_pic_big_178", "t"}, {"baidu", "insert_pic_big_178", "t"}, {"baidu", "feed_pic_3small_152", "t"},
            {"baidu", "feed_video_big_178", "t"}, {"baidu", "feed_pic_left_small_152", "t"}, {"baidu", "home_pic_left_small", "t"},
            {"baidu", "home_bottom_float", "t"}, {"baidu", "home_top_banner", "t"}, {"baidu", "float_yunying_banner", "t"},
            {"baidu", "banner_pure_pic", "t"}, {"baidu", "float_home_top_self", "t"}, {"baidu", "float_notification_self", "t"},
            {"baidu", "float_yunying_pic", "p"}, {"baidu", "icon_text_chain", "t"},
            {"chuanshanjia", "icon_text_chain", "t"}, {"midas", "feed_pic_big_178", "t"},
            {"ziyunying", "open_full_screen", "t"}, {"ziyunying", "home_insert_yunying", "p"}, {"ziyunying", "home_bottom_float", "t"},
            {"ziyunying", "banner_pure_pic", "p"}, {"ziyunying", "insert_pure_pic_big", "p"}, {"ziyunying", "float_yunying_pic", "p"},
            {"youlianghui", "feed_pic_big_178", "-"}, {"kuaishou", "draw_video", "-"},
    };

    /**
     * All rows run in one test and share one activity, package setup and FrameLayout.
     */
    @Test
    public void eachSourceAndStyleGetsItsView() throws Exception {
        AfterConsent.start();
        String base = ApiStubServer.startShared();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MMKV.initialize(activity);
        // The SDK stand-ins' pictures are framework drawables (android.resource://android/...): a device's
        // package manager knows the framework package, Robolectric's is told here.
        PackageInfo framework = new PackageInfo();
        framework.packageName = "android";
        framework.applicationInfo = new ApplicationInfo();
        framework.applicationInfo.packageName = "android";
        shadowOf(activity.getPackageManager()).installPackage(framework);
        // Registering the package is paired with this entry, which gives the package name the
        // system Resources that the framework drawables are read from.
        ShadowPackageManager.resources.put("android", Resources.getSystem());
        StringBuilder adList = new StringBuilder();
        for (int i = 0; i < TABLE.length; i++) {
            // Ad ids are the source's first two letters plus the row index, e.g. row 0 baidu gives
            // ba_0 and row 16 ziyunying gives zi_16, so every id is distinct and can be searched
            // for in the view's text.
            String id = TABLE[i][0].substring(0, 2) + "_" + i;
            // Each position t_i is open, capped at 9 shows a day, and holds one ad whose
            // adContentId is its own id, which links it to the self-operated entry saved next.
            adList.append(i == 0 ? "" : ",").append("{\"adPosition\":\"t_").append(i).append("\",\"isOpen\":1,\"showMaxTimesDay\":9,")
                    .append("\"adsInfos\":[{\"adId\":\"").append(id).append("\",\"adsource\":\"").append(TABLE[i][0])
                    .append("\",\"adStyle\":\"").append(TABLE[i][1]).append("\",\"adContentId\":\"").append(id).append("\",\"maxTimes\":9}]}");
            // Self-operated content is stored per id under CONFIG_INFO_SELF plus _id; its url is
            // the stub server's landing path, compared later with the url extra of the started
            // page, and its picture is the server's 600x800 start image.
            AdMmkvUtil.saveString(Constants.SPUtils.CONFIG_INFO_SELF + "_" + id, "{\"id\":\"" + id + "\",\"name\":\"t_" + i
                    + "\",\"title\":\"运营位 " + id + "\",\"contentDesc\":\"自运营 " + id + "\",\"contentType\":2,\"url\":\""
                    + base + "ad/v1/landing?id=" + id + "\",\"imgUrls\":[\"" + base + "image/start?w=600&h=800\"]}");
        }
        // The list is written once, after the loop, as {"adList":[...]}, with a comma put before
        // every entry except the first.
        AdMmkvUtil.saveString(Constants.SPUtils.CONFIG_INFO, "{\"adList\":[" + adList + "]}");

        // Points GlobalConstants.sBaseUrl at the same stub server the saved URLs name.
        GlobalConstants.sBaseUrl = base;
        FrameLayout screen = new FrameLayout(activity);
        // One content FrameLayout is reused for every row; it is cleared before each add, so only
        // the current ad view is attached.
        activity.setContentView(screen);
        for (int i = 0; i < TABLE.length; i++) {
            String source = TABLE[i][0];
            AdResult r = AdResult.load(activity, "t_" + i);
            // Label used as every assertion message: source/style plus the load error, which reads
            // null when the load succeeded.
            String row = source + "/" + TABLE[i][1] + " " + r.error;
            if (TABLE[i][2].equals("-")) {
                assertNull(row, AdViewDispatcher.viewClassName(source, TABLE[i][1]));
                assertNotNull(row, r.error);
                continue;
            }
            assertNotNull(row, r.info);
            View view = r.info.getAdView();
            // Compares against the style the returned AdInfo reports, not the table's column.
            assertEquals(row, AdViewDispatcher.viewClassName(source, r.info.getAdStyle()), view.getClass().getName());
            screen.removeAllViews();
            screen.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Pictures load asynchronously: up to 100 rounds of idling the main looper and
            // sleeping 30 ms, about 3 s in all, before the assertion below.
            for (int k = 0; k < 100 && !hasPicture(view); k++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(30);
            }
            assertTrue(row + " shows no picture", hasPicture(view));
            // The 't' or 'p' flag must match whether the view's collected text contains the ad id,
            // so a 'p' row fails if the id does show.
            assertEquals(row + " " + texts(view), TABLE[i][2].equals("t"), texts(view).contains(r.info.getAdId()));
            if (source.equals("ziyunying")) {
                // A self-operated click must start WebpageActivity with the content's url;
                // getNextStartedActivity consumes that intent, so each row sees only its own.
                view.performClick();
                Intent page = shadowOf(activity).getNextStartedActivity();
                assertEquals(row, WebpageActivity.class.getName(), page.getComponent().getClassName());
                assertEquals(row, r.info.getConfigSelfBean().getUrl(), page.getStringExtra("url"));
                // Only layouts that have iv_close_interaction get the close check, whose click
                // must reach AdResult.adClose.
                View close = view.findViewById(R.id.iv_close_interaction);
                if (close != null) {
                    close.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    assertTrue(row, r.closed);
                }
            }
        }
    }

    /**
     * Collects text depth-first, wrapping each TextView's text in brackets, e.g. a title and a
     * description give [title][desc]; a TextView's own children are not visited.
     */
    private static String texts(View v) {
        if (v instanceof TextView) {
            return "[" + ((TextView) v).getText() + "]";
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** A picture is shown: a visible image bigger than the 8 px placeholders. */
    private static boolean hasPicture(View v) {
        if (v instanceof ImageView) {
            return v.getVisibility() == View.VISIBLE && ((ImageView) v).getDrawable() != null
                    && ((ImageView) v).getDrawable().getIntrinsicWidth() > 8;
        }
        // Returns at the first child subtree holding a picture; a view that is neither an
        // ImageView nor a ViewGroup gives false.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (hasPicture(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

}
