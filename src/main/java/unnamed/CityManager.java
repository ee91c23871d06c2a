package unnamed;

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

/** The city the weather pages show (by area code), kept across launches. */
public class CityManager {
    private static final String KEY_CURRENT_AREA_CODE = "current_area_code";
    private static final CityManager INSTANCE = new CityManager();

    public static CityManager getInstance() {
        return INSTANCE;
    }

    /** The stored area code; with none stored, the default followed city's (nothing else sets it). */
    public String getCurrentAreaCode() {
        String areaCode = PreferenceUtils.getString(KEY_CURRENT_AREA_CODE, "");
        if (areaCode.isEmpty()) {
            AttentionCityEntity city = AttentionCityHelper.selectDefaultedAttentionCity();
            if (city != null && city.getAreaCode() != null) {
                areaCode = city.getAreaCode();
            }
        }
        return areaCode;
    }

    public void setCurrentAreaCode(String areaCode) {
        PreferenceUtils.putString(KEY_CURRENT_AREA_CODE, areaCode);
    }
}
