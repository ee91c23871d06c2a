package com.pelvivel.jk.weather.news.bean;

import com.quatatec.adengine.bean.ResultBean;

import java.util.List;

/** Reply of the news feed request: one page of a channel's articles and ads (code 0 when served). */
public class NewsListBean {
    private int code;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }
}
