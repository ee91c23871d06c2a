package com.quatatec.adengine.bean;

import java.util.List;

/**
 * One item of the YiDian news feed: an article (ctype "news") or an ad (ctype "advertisement").
 * Ads may carry a deep link, an app to download (action_url, package name pn) and monitor URLs
 * reported on click (click), deep-link open (al, alf), download (cd, std) and install (fid).
 */
public class ResultBean {
    public static final String CTYPE_AD = "advertisement";

    private String ctype;
    private String title;
    private String summary;
    private String source;
    private String url;
    private String action_url;
    private String deeplink_url;
    private String image;
    private List<String> image_urls;
    private String template;
    private String pn;
    private String date;
    private List<String> al_monitor_urls;
    private List<String> alf_monitor_urls;
    private List<String> click_monitor_urls;
    private List<String> cd_monitor_urls;
    private List<String> std_monitor_urls;
    private List<String> fid_monitor_urls;

    public String getCtype() {
        return ctype;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getSource() {
        return source;
    }

    public String getUrl() {
        return url;
    }

    public String getActionUrl() {
        return action_url;
    }

    public String getDeepLinkUrl() {
        return deeplink_url;
    }

    public String getImage() {
        return image;
    }

    public List<String> getImage_urls() {
        return image_urls;
    }

    public String getTemplate() {
        return template;
    }

    public String getPn() {
        return pn;
    }

    /** yyyy-MM-dd HH:mm:ss */
    public String getDate() {
        return date;
    }

    public List<String> getAlMonitorUrls() {
        return al_monitor_urls;
    }

    public List<String> getAlfMonitorUrls() {
        return alf_monitor_urls;
    }

    public List<String> getClickMonitorUrls() {
        return click_monitor_urls;
    }

    public List<String> getCdMonitorUrls() {
        return cd_monitor_urls;
    }

    public List<String> getStdMonitorUrls() {
        return std_monitor_urls;
    }

    public List<String> getFidMonitorUrls() {
        return fid_monitor_urls;
    }
}
