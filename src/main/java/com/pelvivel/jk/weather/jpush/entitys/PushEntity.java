package com.pelvivel.jk.weather.jpush.entitys;

import java.io.Serializable;

/**
 * The app's payload of a custom push message (PushMsg.getExtraMsg(), JSON): either an APK to
 * download (is_download + download_url) or a page to open (open_url, titled title).
 */
public class PushEntity implements Serializable {
    public String title;
    public String open_url;
    public boolean is_download;
    public String download_url;
}
