/*
 * Each instance is bound to one reporter and one data string. On failure, the returned bytes are
 * written to a log file tagged "encrypt" together with that string, using the reporter's context.
 */
package unnamed;

/**
 * 加密数据上报回调：
 * - 成功时输出日志；
 * - 失败时保存返回的数据并输出日志。
 */
public final class EncryptedReportCallback implements ReportCallback {
    public final ReportEncryptor reporter;
    public final String data;

    public EncryptedReportCallback(ReportEncryptor reporter, String data) {
        this.reporter = reporter;
        this.data = data;
    }

    /**
     * 处理上报成功回调：输出日志。
     */
    @Override
    public final void onSuccess() {
        LogUtil.log("上报加密数据成功：" + this.data);
    }

    /**
     * 处理上报失败回调：保存数据并输出日志。
     *
     * @param bytes 失败时回传的数据
     */
    @Override
    public final void onFailure(byte[] bytes) {
        // The file is saved before the failure is logged, so the bytes are kept even if only the
        // file is inspected later.
        LogFileUtil.saveLogBytes(ReportEncryptor.getContext(reporter), "encrypt", data, bytes);
        LogUtil.log("上报加密数据失败：" + this.data);
    }
}
