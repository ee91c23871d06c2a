package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 渠道号：清单 meta-data "UMENG_CHANNEL"，没有时为 DEFAULT_CHANNEL。
 */
public class ChannelHelper {
    public static final String META_CHANNEL = "UMENG_CHANNEL";
    public static final String DEFAULT_CHANNEL = "official";

    public static String getChannel() {
        Context context = AppContextHolder.getInstance().getContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object channel = meta == null ? null : meta.get(META_CHANNEL);
            return channel == null ? DEFAULT_CHANNEL : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return DEFAULT_CHANNEL;
        }
    }
}
