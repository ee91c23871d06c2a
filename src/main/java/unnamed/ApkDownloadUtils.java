/*
 * Starts an APK download through DownIntentService, and does nothing when the parameter or its
 * context is null.
 */
package unnamed;

import com.pelvivel.jk.weather.service.DownIntentService;
import com.pelvivel.jk.weather.updateVersion.bean.DownloadParameter;

/**
 * 下载安装包：交给 DownIntentService（通知栏显示进度，下载完成后安装）。
 */
public class ApkDownloadUtils {
    public static void start(DownloadParameter parameter) {
        if (parameter == null || parameter.getContext() == null) {
            return;
        }
        DownIntentService.startDownload(parameter);
    }
}
