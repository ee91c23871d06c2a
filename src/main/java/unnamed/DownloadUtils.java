/*
 * Holds three download helpers: a root directory path computed once, a background download into a
 * temp path that is renamed on success, and an installer that sends an APK to the system with an
 * ACTION_VIEW intent. download runs on its own new thread and calls DownloadCallback from that
 * thread. install accepts any path that names an existing file.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.pelvivel.jk.weather.app.MainApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 安装已下载的 APK：把文件交给系统安装程序（Android 7 起经 FileProvider，authority = 包名 + ".fileprovider"）。
 */
public class DownloadUtils {
    public static final String APK_MIME = "application/vnd.android.package-archive";

    /** The app's external files folder (internal files folder when there is none); its Download/ is shared through the FileProvider. */
    public static String rootDir = rootDir();

    private static volatile DownloadUtils instance;

    /**
     * Runs once, at class load. If MainApp has no context yet, rootDir stays the empty string for
     * the life of the process.
     */
    private static String rootDir() {
        Context context = MainApp.getContext();
        if (context == null) {
            return "";
        }
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    /** Installs the APK at path (same as getInstance().install). */
    public static void installApk(Context context, String path) {
        getInstance().install(context, path);
    }

    /**
     * Downloads url on a background thread into tempPath, then renames it to path and calls
     * callback.onSuccess(); on any failure the temp file is removed and callback.onFail() is called.
     */
    public static void download(final String url, final String tempPath, final String path, final DownloadCallback callback) {
        // Each call starts a new thread, and the callbacks run on that thread, not on the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File tmp = new File(tempPath);
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(30000);
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + conn.getResponseCode());
                    }
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                        }
                    }
                    // The rename comes only after try-with-resources has fully written and closed
                    // the stream, so path never receives a partial download.
                    if (!tmp.renameTo(new File(path))) {
                        throw new IOException("cannot rename to " + path);
                    }
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } catch (IOException e) {
                    tmp.delete();
                    if (callback != null) {
                        callback.onFail(e.getMessage());
                    }
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }, "push-download").start();
    }

    public static DownloadUtils getInstance() {
        if (instance == null) {
            // Double-checked locking; because instance is volatile, another thread never sees a
            // half-built object.
            synchronized (DownloadUtils.class) {
                if (instance == null) {
                    instance = new DownloadUtils();
                }
            }
        }
        return instance;
    }

    public void install(Context context, String path) {
        File apk = new File(path);
        // Paths that are missing or that name directories are ignored silently.
        if (!apk.isFile()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, APK_MIME);
        context.startActivity(intent);
    }
}
