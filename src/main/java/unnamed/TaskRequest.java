/*
 * Download request that pairs a Context with a URL in final fields. The constructor is private, so
 * the nested Builder is the only way to create one, through build().
 */
package unnamed;

import android.content.Context;

/**
 * 一个下载任务：地址与发起的 Context。
 */
public class TaskRequest {
    public final Context context;
    public final String url;

    private TaskRequest(Context context, String url) {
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

        public TaskRequest build() {
            return new TaskRequest(context, url);
        }
    }
}
