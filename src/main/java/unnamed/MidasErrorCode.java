package unnamed;

/**
 * Midas SDK error codes: {@link #code} and the message {@link #msg} handed to
 * {@code AbsAdCallBack.onAdError}.
 */
public enum MidasErrorCode {
    BUSINESS_AD_NO_AD_TYPE(10001, "该联盟不支持此广告类型"),
    BUSINESS_AD_NO_STRATEGY(10002, "广告位没有可用的策略"),
    BUSINESS_AD_NO_UNION(10003, "没有该联盟的适配器"),
    AD_LOAD_IMB_ERROR(20001, "INMOBI广告加载失败"),
    AD_LOAD_TIMEOUT(20002, "广告加载超时");

    public final int code;
    public final String msg;

    MidasErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
