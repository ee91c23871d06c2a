package unnamed;

/** The city the weather pages show (by area code), kept across launches. */
public class CityManager {
    private static final String KEY_CURRENT_AREA_CODE = "current_area_code";
    private static final CityManager INSTANCE = new CityManager();

    public static CityManager getInstance() {
        return INSTANCE;
    }

    public String getCurrentAreaCode() {
        return PreferenceUtils.getString(KEY_CURRENT_AREA_CODE, "");
    }

    public void setCurrentAreaCode(String areaCode) {
        PreferenceUtils.putString(KEY_CURRENT_AREA_CODE, areaCode);
    }
}
