package unnamed;

/** Errors raised while showing a loaded Midas ad. */
public enum AdErrorCode {
    AD_SHOW_FAILED(30001, "广告展示失败");

    public final int errorCode;
    public final String errorMsg;

    AdErrorCode(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
