/*
 * A followed city stored as one greenDAO row. It holds the area code and name, a cached weather
 * summary (sky, low and high temperature, date, sunrise and sunset), and flags for the default
 * city, the located city and where the row came from. compareTo sets the list order: the default
 * city first, then the others by attentionTime compared as text. The Keep-marked methods hold the
 * hand-written logic, and the fields and accessors are plain storage.
 */
package com.pelvivel.jk.weather.modules.home.entitys;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 关注城市（表 ATTENTION_CITY_ENTITY，3.0 起）。列与 UpgradeSQLiteOpenHelper.createAttentionCityEntityTable 的建表语句一致。
 * 自然顺序：默认城市在前，其余按关注时间先后。
 */
@Entity(nameInDb = "ATTENTION_CITY_ENTITY")
public class AttentionCityEntity implements Comparable<AttentionCityEntity> {
    /**
     * Boxed so that a new entity can carry a null id, which lets greenDAO have SQLite assign the
     * key on insert because autoincrement is on.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * There is one row per area code, so inserting a second city with an areaCode already stored
     * makes the insert fail under the unique constraint.
     */
    @NotNull
    @Unique
    @Property(nameInDb = "areaCode")
    private String areaCode;
    @NotNull
    @Property(nameInDb = "cityName")
    private String cityName;
    /** 城市级别 */
    @Property(nameInDb = "cityType")
    private int cityType;
    @Property(nameInDb = "parentAreaCode")
    private String parentAreaCode;
    @Property(nameInDb = "skyCondition")
    private String skyCondition;
    @Property(nameInDb = "lowestTemperature")
    private String lowestTemperature;
    @Property(nameInDb = "highestTemperature")
    private String highestTemperature;
    @Property(nameInDb = "weatherDate")
    private String weatherDate;
    /**
     * Stored as text, and compareTo orders non-default cities by comparing these strings character
     * by character.
     */
    @Property(nameInDb = "attentionTime")
    private String attentionTime;
    /** 1 = 默认城市 */
    @Property(nameInDb = "isDefault")
    private int isDefault;
    /** 1 = 定位城市 */
    @Property(nameInDb = "isPosition")
    private int isPosition;
    /** 1 = 来自本地数据库数据转换 */
    @Property(nameInDb = "insertFrom")
    private int insertFrom;
    /**
     * Boxed, unlike the other int flags, so the column can stay null when no value was recorded.
     */
    @Property(nameInDb = "defaultCityFrom")
    private Integer defaultCityFrom;
    @Property(nameInDb = "sunRiseTime")
    private String sunRiseTime;
    @Property(nameInDb = "sunSetTime")
    private String sunSetTime;

    /**
     * Sets every column at once, including id; pass a null id for a row that has not been inserted
     * yet.
     */
    public AttentionCityEntity(Long id, @NotNull String areaCode, @NotNull String cityName, int cityType,
                               String parentAreaCode, String skyCondition, String lowestTemperature,
                               String highestTemperature, String weatherDate, String attentionTime, int isDefault,
                               int isPosition, int insertFrom, Integer defaultCityFrom, String sunRiseTime,
                               String sunSetTime) {
        this.id = id;
        this.areaCode = areaCode;
        this.cityName = cityName;
        this.cityType = cityType;
        this.parentAreaCode = parentAreaCode;
        this.skyCondition = skyCondition;
        this.lowestTemperature = lowestTemperature;
        this.highestTemperature = highestTemperature;
        this.weatherDate = weatherDate;
        this.attentionTime = attentionTime;
        this.isDefault = isDefault;
        this.isPosition = isPosition;
        this.insertFrom = insertFrom;
        this.defaultCityFrom = defaultCityFrom;
        this.sunRiseTime = sunRiseTime;
        this.sunSetTime = sunSetTime;
    }

    /**
     * Leaves the String fields null and the int flags at 0, so a fresh entity counts as neither
     * default nor located.
     */
    public AttentionCityEntity() {
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getAreaCode() { return areaCode; }
    public void setAreaCode(String areaCode) { this.areaCode = areaCode; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public int getCityType() { return cityType; }
    public void setCityType(int cityType) { this.cityType = cityType; }
    public String getParentAreaCode() { return parentAreaCode; }
    public void setParentAreaCode(String parentAreaCode) { this.parentAreaCode = parentAreaCode; }
    public String getSkyCondition() { return skyCondition; }
    public void setSkyCondition(String skyCondition) { this.skyCondition = skyCondition; }
    public String getLowestTemperature() { return lowestTemperature; }
    public void setLowestTemperature(String lowestTemperature) { this.lowestTemperature = lowestTemperature; }
    public String getHighestTemperature() { return highestTemperature; }
    public void setHighestTemperature(String highestTemperature) { this.highestTemperature = highestTemperature; }
    public String getWeatherDate() { return weatherDate; }
    public void setWeatherDate(String weatherDate) { this.weatherDate = weatherDate; }
    public String getAttentionTime() { return attentionTime; }
    public void setAttentionTime(String attentionTime) { this.attentionTime = attentionTime; }
    public int getIsDefault() { return isDefault; }
    public void setIsDefault(int isDefault) { this.isDefault = isDefault; }
    public int getIsPosition() { return isPosition; }
    public void setIsPosition(int isPosition) { this.isPosition = isPosition; }
    public int getInsertFrom() { return insertFrom; }
    public void setInsertFrom(int insertFrom) { this.insertFrom = insertFrom; }
    public Integer getDefaultCityFrom() { return defaultCityFrom; }
    public void setDefaultCityFrom(Integer defaultCityFrom) { this.defaultCityFrom = defaultCityFrom; }
    public String getSunRiseTime() { return sunRiseTime; }
    public void setSunRiseTime(String sunRiseTime) { this.sunRiseTime = sunRiseTime; }
    public String getSunSetTime() { return sunSetTime; }
    public void setSunSetTime(String sunSetTime) { this.sunSetTime = sunSetTime; }

    /** 是否定位城市 */
    @Keep
    public boolean isPositionCity() {
        // Only exactly 1 counts, so any other value, including the 0 of a fresh entity, is not a
        // located city.
        return isPosition == 1;
    }

    @Keep
    @Override
    public int compareTo(AttentionCityEntity other) {
        // Default status decides first: between a default city (1) and a non-default city (0), the
        // default one sorts before, whatever their attention times.
        if (isDefault != other.isDefault) {
            return isDefault == 1 ? -1 : 1;
        }
        // A null attention time becomes an empty string, so among cities with the same default
        // status, a city without a time sorts ahead of any city that has one.
        String a = attentionTime == null ? "" : attentionTime;
        String b = other.attentionTime == null ? "" : other.attentionTime;
        // This is a plain String comparison, so "9" sorts after "10" because '9' > '1'; the result
        // follows time order only when the stamps share one fixed-width format.
        return a.compareTo(b);
    }

    @Keep
    @Override
    public String toString() {
        // Leaves out the weather, sun and parent-area fields, so logs show only the identity, the
        // flags and the attention time.
        return "AttentionCityEntity{id=" + id + ", areaCode='" + areaCode + "', cityName='" + cityName
                + "', cityType=" + cityType + ", isDefault=" + isDefault + ", isPosition=" + isPosition
                + ", insertFrom=" + insertFrom + ", attentionTime='" + attentionTime + "'}";
    }
}
