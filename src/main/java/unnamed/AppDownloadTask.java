package unnamed;

import android.content.Context;

/**
 * The state of an ad's app download, by file name: downloading, or complete and ready to install.
 * It names the same file DownloadRequest downloads to.
 */
public class AppDownloadTask {
    private final DownloadRequest request;

    private AppDownloadTask(DownloadRequest request) {
        this.request = request;
    }

    public boolean isDownloading() {
        return request.isDownloading();
    }

    public boolean isInstallable() {
        return !request.isDownloading() && request.isComplete();
    }

    public String getFilePath() {
        return request.getPath();
    }

    public static class Builder {
        private final DownloadRequest.Builder builder;

        public Builder(Context context, String url) {
            builder = new DownloadRequest.Builder(context, url);
        }

        public Builder setFileName(String fileName) {
            builder.setName(fileName);
            return this;
        }

        public AppDownloadTask build() {
            return new AppDownloadTask(builder.build());
        }
    }
}
