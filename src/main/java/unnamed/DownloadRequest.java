/*
 * Downloads one URL into a fixed file and reports to a DownloadListener. The Builder fixes the
 * URL, context and file name, and the constructor picks the directory. start streams into a
 * sibling .tmp file and renames it only after the whole body is read, so isComplete never sees a
 * partial file. A static set of running URLs is shared by all instances.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 一个文件下载：下载到应用的外部 Download 目录（没有时用内部 files/Download），先写 .tmp 再改名。
 * start 在调用线程上同步下载（DownIntentService 的工作线程）。同一地址同时只下载一次。
 */
public class DownloadRequest {
    /**
     * Kept in a synchronizedSet. start adds the URL and its finally block removes it, so a URL is
     * present only while some thread is downloading it.
     */
    private static final Set<String> RUNNING = Collections.synchronizedSet(new HashSet<String>());

    private final String url;
    private final File file;

    private DownloadRequest(Builder builder) {
        url = builder.url;
        File dir = builder.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(builder.context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        file = new File(dir, builder.name);
    }

    public boolean isDownloading() {
        return RUNNING.contains(url);
    }

    public boolean isComplete() {
        return file.isFile() && file.length() > 0;
    }

    public String getPath() {
        return file.getAbsolutePath();
    }

    public void start(DownloadListener listener) {
        // A second start for a URL that is already running returns at once, and its listener hears
        // nothing.
        if (!RUNNING.add(url)) {
            return;
        }
        File tmp = new File(file.getPath() + ".tmp");
        HttpURLConnection conn = null;
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            // getContentLength gives -1 when the server sends no length, which makes every percent
            // -1.
            long total = conn.getContentLength();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    // Progress is reported only when the integer percent changes. For a total of
                    // 1,000,000 bytes read 8192 at a time, the first read gives 0 and reports, and
                    // the second gives 1 and reports. With an unknown length only the first read
                    // reports.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        listener.onProgress(done, total);
                    }
                }
            }
            if (!tmp.renameTo(file)) {
                throw new IOException("cannot rename to " + file);
            }
            listener.onComplete(getPath());
        } catch (IOException e) {
            // Only IOException is handled here: the partial temp file is removed before onFail
            // runs.
            tmp.delete();
            listener.onFail(e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            RUNNING.remove(url);
        }
    }

    public static class Builder {
        private final Context context;
        private final String url;
        private String name;

        public Builder(Context context, String url) {
            this.context = context.getApplicationContext();
            this.url = url;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public DownloadRequest build() {
            if (name == null) {
                name = android.webkit.URLUtil.guessFileName(url, "", "application/vnd.android.package-archive");
            }
            return new DownloadRequest(this);
        }
    }
}
