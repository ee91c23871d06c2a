package com.quatatec.cleanking.base;

import com.quatatec.cleanking.ui.main.bean.InsertAdSwitchInfoList;

/** Holds the insert-ad switches once they are loaded; pages ask it for their own switch. */
public class AppHolder {

    private static final AppHolder INSTANCE = new AppHolder();

    private InsertAdSwitchInfoList mInsertAdSwitchInfoList;

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    public void setInsertAdSwitchInfoList(InsertAdSwitchInfoList list) {
        mInsertAdSwitchInfoList = list;
    }

    /** The switch whose configKey is the given page, or null when none is loaded. */
    public InsertAdSwitchInfoList.DataBean getInsertAdInfo(String configKey) {
        if (mInsertAdSwitchInfoList == null || mInsertAdSwitchInfoList.getData() == null) {
            return null;
        }
        for (InsertAdSwitchInfoList.DataBean bean : mInsertAdSwitchInfoList.getData()) {
            if (bean != null && configKey != null && configKey.equals(bean.getConfigKey())) {
                return bean;
            }
        }
        return null;
    }

    /** The Midas ad id of the page's switch, "" when there is none. */
    public String getInsertAdMidasId(String configKey) {
        InsertAdSwitchInfoList.DataBean bean = getInsertAdInfo(configKey);
        return bean == null || bean.getAdvertId() == null ? "" : bean.getAdvertId();
    }
}
