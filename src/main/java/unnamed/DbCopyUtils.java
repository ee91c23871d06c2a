package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a bundled database from assets to the app's database folder, once: an existing file is
 * kept. The copy goes to a temporary file first, so an interrupted copy leaves no half database.
 */
public class DbCopyUtils {

    public static File copyDb(Context context, String fileName) throws IOException {
        File target = context.getDatabasePath(fileName);
        if (target.exists() && target.length() > 0) {
            return target;
        }
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File tmp = new File(target.getPath() + ".tmp");
        try (InputStream in = context.getAssets().open(fileName);
             OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        if (!tmp.renameTo(target)) {
            tmp.delete();
            throw new IOException("cannot rename " + tmp + " to " + target);
        }
        return target;
    }
}
