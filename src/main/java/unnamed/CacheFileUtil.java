package unnamed;

import java.io.File;

/**
 * File helpers for the cache cleaners: existence, total size and removal of a directory tree or of
 * part of its files.
 */
public class CacheFileUtil {

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * Total length in bytes of every file under the path (the file's own length for a file, 0 when
     * it does not exist).
     */
    public static long getDirLength(String path) {
        if (path == null) {
            return 0L;
        }
        return length(new File(path));
    }

    private static long length(File file) {
        if (!file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += length(child);
            }
        }
        return total;
    }

    /**
     * Deletes the directory with everything in it. Returns true when nothing is left at the path.
     */
    public static boolean deleteDir(String path) {
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        if (!dir.exists()) {
            return true;
        }
        return delete(dir);
    }

    /**
     * Deletes files under the path one by one, each only while the bytes removed stay within
     * maxBytes. Folders are kept. Returns the bytes removed.
     */
    public static long deleteFiles(String path, long maxBytes) {
        return path == null ? 0L : deleteFiles(new File(path), maxBytes);
    }

    private static long deleteFiles(File file, long maxBytes) {
        if (file.isFile()) {
            long length = file.length();
            return length <= maxBytes && file.delete() ? length : 0L;
        }
        long removed = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                removed += deleteFiles(child, maxBytes - removed);
            }
        }
        return removed;
    }

    private static boolean delete(File file) {
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
