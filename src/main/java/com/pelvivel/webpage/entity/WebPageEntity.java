package com.pelvivel.webpage.entity;

import android.os.Bundle;

/**
 * What a web page screen opens and how it looks. Callers pass it as intent extras under the field
 * names ("url", "title", "isDarkFont", "isBlueStyle", ...); colour and image fields are resource ids,
 * 0 meaning "keep the default".
 */
public class WebPageEntity {
    public String url;
    public String title;
    public boolean isDarkFont;
    public boolean isUserRead;
    public boolean isBlueStyle;
    public int titleColor;
    public int titleBarColor;
    public int backImg;
    public int statusColor;
    public String fromSourcePageId;
    public String currentPageId;

    /**
     * Reads the entity from intent extras; null when there are no extras or no url.
     */
    public static WebPageEntity fromBundle(Bundle extras) {
        if (extras == null || extras.getString("url") == null) {
            return null;
        }
        WebPageEntity entity = new WebPageEntity();
        entity.url = extras.getString("url");
        entity.title = extras.getString("title");
        entity.isDarkFont = extras.getBoolean("isDarkFont");
        entity.isUserRead = extras.getBoolean("isUserRead");
        entity.isBlueStyle = extras.getBoolean("isBlueStyle");
        entity.titleColor = extras.getInt("titleColor");
        entity.titleBarColor = extras.getInt("titleBarColor");
        entity.backImg = extras.getInt("backImg");
        entity.statusColor = extras.getInt("statusColor");
        entity.fromSourcePageId = extras.getString("fromSourcePageId");
        entity.currentPageId = extras.getString("currentPageId");
        return entity;
    }
}
