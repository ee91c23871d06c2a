/*
 * Copies an area's code, name, type and parent code into a new followed-city row and stamps it
 * with the current time as "yyyy-MM-dd HH:mm:ss". All other fields keep the entity's defaults.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.city.entitys.AreaEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** 添加城市页的地区 → 关注城市表的一行（关注时间为现在，非默认、非定位）。 */
public class CityEntityConverter {

    public static AttentionCityEntity convert(AreaEntity area) {
        AttentionCityEntity entity = new AttentionCityEntity();
        entity.setAreaCode(area.getAreaCode());
        entity.setCityName(area.getCityName());
        entity.setCityType(area.getCityType());
        entity.setParentAreaCode(area.getParentAreaCode());
        // The fixed Locale.CHINA keeps the stamp's digits independent of the device language.
        entity.setAttentionTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        return entity;
    }
}
