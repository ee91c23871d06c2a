/*
 * Holds download arguments in final fields filled only through Builder. The builder takes the
 * context and URL up front, and build copies its four fields into a new instance.
 */
package com.pelvivel.jk.weather.updateVersion.bean;

import android.content.Context;

/**
 * 下载参数：上下文、下载地址，可选文件名和图标地址。
 */
public class DownloadParameter {
    private final Context context;
    private final String url;
    private final String name;
    private final String iconUrl;

    /**
     * This constructor is private, so Builder.build is the only way to create an instance.
     */
    private DownloadParameter(Builder builder) {
        context = builder.context;
        url = builder.url;
        name = builder.name;
        iconUrl = builder.iconUrl;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public static class Builder {
        private final Context context;
        private final String url;
        private String name;
        private String iconUrl;

        /**
         * Neither argument is checked for null; both values pass through to the getters unchanged.
         */
        public Builder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public DownloadParameter build() {
            return new DownloadParameter(this);
        }
    }
}
