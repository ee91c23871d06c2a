package com.pelvivel.jk.weather.jpush.entitys;

import java.io.Serializable;

/**
 * A weather warning of a city (pushed, or in the weather group): type ("暴雨", "大风预警"...),
 * level ("蓝色", "黄色", "橙色", "红色") and its text.
 */
public class WarnWeatherPushEntity implements Serializable {
    public String areaCode;
    public String type;
    public String level;
    public String content;
    public String publishTime;

    public String getType() {
        return type;
    }

    public String getLevel() {
        return level;
    }

    public String getContent() {
        return content;
    }
}
