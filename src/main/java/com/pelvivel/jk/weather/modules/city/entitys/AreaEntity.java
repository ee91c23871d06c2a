/*
 * Plain data holder. The getters only return fields, and hasAttentioned is the only field with a
 * setter, which the add-city screen calls after looking the area code up among the followed
 * cities.
 */
package com.pelvivel.jk.weather.modules.city.entitys;

/**
 * 添加城市页的一个地区：热门城市或搜索结果（服务器 JSON 的字段名即属性名）。
 * cityTag：1 热门城市，2 热门景点，3 国外热门城市，0 搜索结果。
 * hasAttentioned 由本地关注城市表填写，不来自服务器。
 */
public class AreaEntity {
    /**
     * Key for looking up and saving followed cities.
     */
    public String areaCode;
    public String cityName;
    /** 上级地区编码，省级为空 */
    public String parentAreaCode;
    /** 上级地区名称，省级为空 */
    public String parentCityName;
    /** 1 省级（含直辖市），2 市级 */
    public int cityType;
    public int cityTag;
    public boolean hasAttentioned;

    public String getAreaCode() {
        return areaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public String getParentCityName() {
        return parentCityName;
    }

    public int getCityType() {
        return cityType;
    }

    public int getCityTag() {
        return cityTag;
    }

    public boolean isHasAttentioned() {
        return hasAttentioned;
    }

    public void setHasAttentioned(boolean hasAttentioned) {
        this.hasAttentioned = hasAttentioned;
    }
}
