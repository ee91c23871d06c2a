package unnamed;

/**
 * Version of the remote config the app holds ("0" before the first one arrived).
 */
public class CmsConfigUtils {
    public static final String KEY_CMS_CONFIG_VERSION = "cms_config_version";

    public static String getCmsConfigVersion() {
        return PreferenceUtils.getString(KEY_CMS_CONFIG_VERSION, "0");
    }

    public static void saveCmsConfigVersion(String version) {
        PreferenceUtils.putString(KEY_CMS_CONFIG_VERSION, version);
    }
}
