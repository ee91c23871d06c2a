/*
 * Immutable pair of the starting Context and the URL, made through its Builder. Unlike
 * DownloadRequest.Builder, this Builder stores the context as given rather than as the application
 * context.
 */
package unnamed;

import android.content.Context;

/**
 * 一个下载任务：地址与发起的 Context。
 */
public class DownloadTask {
    public final Context context;
    public final String url;

    private DownloadTask(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public static class Builder {
        private final Context context;
        private final String url;

        public Builder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public DownloadTask build() {
            return new DownloadTask(context, url);
        }
    }
}
