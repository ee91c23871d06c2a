package com.quatatec.cleanking.ui.main.bean;

import java.util.List;

/** The insert (interstitial) ad switches per page: configKey names the page, isOpen turns it on, advertId is the Midas ad id. */
public class InsertAdSwitchInfoList {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String configKey;
        private boolean isOpen;
        private String advertId;

        public String getConfigKey() {
            return configKey;
        }

        public void setConfigKey(String configKey) {
            this.configKey = configKey;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public String getAdvertId() {
            return advertId;
        }

        public void setAdvertId(String advertId) {
            this.advertId = advertId;
        }
    }
}
