/*
 * Gson shape of one self-run content item. AdConfigRequest stores each object of selfList under a
 * key built from its trimmed id, and the fields can only be read back through getters.
 */
package com.quatatec.adengine.bean;

import java.util.List;

/**
 * 自运营广告内容配置，以 JSON 存在 MMKV 的 "AD_SDK_CONFIG_INFO_SELF_" + contentId 下。
 */
public class ConfigSelfBean {
    /** 内容 id */
    private String id;
    /** 内容来源（运营方） */
    private String source;
    private String name;
    private String title;
    private String contentDesc;
    /** 跳转链接 */
    private String url;
    /** 1 下载 2 H5链接 3 deeplink，见 Constants.AdSelfStyle */
    private int contentType;
    private List<String> imgUrls;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public String getUrl() {
        return url;
    }

    public int getContentType() {
        return contentType;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public String getId() {
        return id;
    }

    public String getSource() {
        return source;
    }
}
