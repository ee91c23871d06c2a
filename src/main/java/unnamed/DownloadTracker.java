package unnamed;

import com.quatatec.statistic.BuriedPointUtils;

/** Counts the steps of ad app downloads (e.g. "开始下载"). */
public class DownloadTracker {

    public static void track(String step) {
        BuriedPointUtils.trackEvent("ad_app_download", step);
    }
}
