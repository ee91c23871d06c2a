package com.pelvivel.jk.weather;

import com.pelvivel.jk.weather.app.ApplicationHelper;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import java.util.Collections;

/** For tests that start behind the splash page's consent. */
public final class AfterConsent {
    private AfterConsent() {
    }

    /**
     * What the splash page does once the user agrees to the privacy terms, with no followed city yet
     * (the database session is process-wide, so earlier tests may have left one).
     */
    public static void start() {
        ApplicationHelper.getInstance().onCreate(MainApp.sApplication);
        AttentionCityHelper.getDaoSession().getAttentionCityEntityDao().deleteAll();
    }

    /** start(), then one followed city, the default one. */
    public static void startFollowing(String areaCode, String cityName) {
        start();
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(cityName);
        city.setIsDefault(1);
        AttentionCityHelper.insertOrReplaceAttentionCitys(Collections.singletonList(city));
    }
}
