/*
 * Reads the distribution channel from the application's manifest meta-data under "CHANNEL". It
 * falls back to "official" when there is no app context, no meta-data, no or empty value, or the
 * package lookup fails.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.pelvivel.jk.weather.app.MainApp;

/**
 * Distribution channel: the manifest meta-data "CHANNEL", or "official" when it is absent.
 */
public class ChannelHelper {
    public static final String META_KEY = "CHANNEL";
    public static final String DEFAULT_CHANNEL = "official";

    public static String getChannel() {
        Context context = MainApp.getContext();
        if (context == null) {
            return DEFAULT_CHANNEL;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get(META_KEY);
                // Any meta-data type is accepted and turned into text with String.valueOf, so a
                // numeric value also works. An empty result falls through to the default.
                if (value != null && String.valueOf(value).length() > 0) {
                    return String.valueOf(value);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return DEFAULT_CHANNEL;
    }
}
