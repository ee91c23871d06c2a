package com.valrivel.assemadbase.model;

/** Midas load errors; the code is text, as unions report it. */
public enum ErrorCode {
    AD_LOAD_EMPTY("1001", "广告返回为空"),
    AD_RENDER_FAILED("1002", "广告渲染失败"),
    AD_SHOW_FAILED("1003", "广告展示失败"),
    AD_ID_EMPTY("1004", "广告位ID为空"),
    AD_STRATEGY_FAILED("1005", "广告策略请求失败"),
    AD_UNION_NOT_SUPPORT("1006", "没有该联盟的插件或广告类型");

    public final String errorCode;
    public final String errorMsg;

    ErrorCode(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
