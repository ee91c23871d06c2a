package unnamed;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Static helpers for writing and reading ZIP archives. Path overloads resolve through
 * CommonUtils.getFileByPath.
 */
public final class ZipUtils {

    /**
     * Copy buffer size in bytes, used for both zipping and unzipping.
     */
    public static final int BUFFER_SIZE = 8192;

    /**
     * Throws so the class is used only through its static methods.
     */
    public ZipUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Zip the files.
     *
     * @param srcPaths The paths of source files.
     * @param zipPath  The path of ZIP file.
     * @return {@code true}: success<br>{@code false}: fail
     * @throws IOException if an I/O error has occurred
     */
    public static boolean zipFiles(final Collection<String> srcPaths,
                                   final String zipPath) throws IOException {
        return zipFiles(srcPaths, zipPath, null);
    }

    /**
     * Zip the file.
     *
     * @param srcPath The path of source file.
     * @param zipPath The path of ZIP file.
     * @return {@code true}: success<br>{@code false}: fail
     * @throws IOException if an I/O error has occurred
     */
    public static boolean zipFile(final String srcPath, final String zipPath) throws IOException {
        return zipFile(CommonUtils.getFileByPath(srcPath), CommonUtils.getFileByPath(zipPath), null);
    }

    /**
     * Zip the files.
     *
     * @param srcPaths The paths of source files.
     * @param zipPath  The path of ZIP file.
     * @param comment  The comment.
     * @return {@code true}: success<br>{@code false}: fail
     * @throws IOException if an I/O error has occurred
     */
    public static boolean zipFiles(final Collection<String> srcPaths,
                                   final String zipPath,
                                   final String comment) throws IOException {
        // A null collection or path returns false before any file is created. An empty collection
        // writes an empty archive and returns true.
        if (srcPaths == null || zipPath == null) return false;
        ZipOutputStream zos = null;
        try {
            // FileOutputStream creates or truncates the target, so an existing archive at zipPath
            // is replaced.
            zos = new ZipOutputStream(new FileOutputStream(zipPath));
            for (String srcPath : srcPaths) {
                // Each source is stored at the archive root under its own name. The first false
                // result stops the loop, and the archive keeps the entries written so far.
                if (!zipFileRecursively(CommonUtils.getFileByPath(srcPath), "", zos, comment)) return false;
            }
            return true;
        } finally {
            if (zos != null) {
                // finish writes the archive's central directory before close, and it runs on
                // success, early return and exception alike.
                zos.finish();
                zos.close();
            }
        }
    }

    /**
     * Zip the file.
     *
     * @param srcPath The path of source file.
     * @param zipPath The path of ZIP file.
     * @param comment The comment.
     * @return {@code true}: success<br>{@code false}: fail
     * @throws IOException if an I/O error has occurred
     */
    public static boolean zipFile(final String srcPath,
                                  final String zipPath,
                                  final String comment) throws IOException {
        return zipFile(CommonUtils.getFileByPath(srcPath), CommonUtils.getFileByPath(zipPath), comment);
    }

    /**
     * Zip the file.
     *
     * @param srcFile The source of file.
     * @param zipFile The ZIP file.
     * @return {@code true}: success<br>{@code false}: fail
     * @throws IOException if an I/O error has occurred
     */
    public static boolean zipFile(final File srcFile, final File zipFile) throws IOException {
        return zipFile(srcFile, zipFile, null);
    }

    /**
     * Zip the file.
     *
     * @param srcFile The source of file.
     * @param zipFile The ZIP file.
     * @param comment The comment.
     * @return {@code true}: success<br>{@code false}: fail
     * @throws IOException if an I/O error has occurred
     */
    public static boolean zipFile(final File srcFile,
                                  final File zipFile,
                                  final String comment) throws IOException {
        // A null source or target returns false without creating the archive.
        if (srcFile == null || zipFile == null) return false;
        ZipOutputStream zos = null;
        try {
            zos = new ZipOutputStream(new FileOutputStream(zipFile));
            // The single source, or the tree under it, is stored at the archive root.
            return zipFileRecursively(srcFile, "", zos, comment);
        } finally {
            if (zos != null) {
                zos.close();
            }
        }
    }

    /**
     * Return files path.
     *
     * @param zipPath The path of ZIP file.
     * @return file path list
     * @throws IOException if an I/O error has occurred
     */
    public static List<String> getFilePaths(final String zipPath) throws IOException {
        return getFilePaths(CommonUtils.getFileByPath(zipPath));
    }

    /**
     * Return files path.
     *
     * @param zipFile The ZIP file.
     * @return file path list
     * @throws IOException if an I/O error has occurred
     */
    public static List<String> getFilePaths(final File zipFile) throws IOException {
        // A null file returns null, not an empty list.
        if (zipFile == null) return null;
        List<String> paths = new ArrayList<>();
        ZipFile zip = new ZipFile(zipFile);
        Enumeration<?> entries = zip.entries();
        while (entries.hasMoreElements()) {
            ZipEntry entry = ((ZipEntry) entries.nextElement());
            String entryName = entry.getName();
            // Backslashes are turned into forward slashes so the "../" check also catches
            // Windows-style separators.
            entryName = entryName.replace("\\", "/");
            if (entryName.contains("../")) {
                Log.e("ZipUtils", "entryName: " + entryName + " is dangerous!");
                // Names containing "../" are logged but still included in the result; this method
                // only lists names and writes nothing.
                paths.add(entryName);
                continue;
            }
            paths.add(entryName);
        }
        zip.close();
        return paths;
    }

    /**
     * Zip the files.
     *
     * @param srcFiles The source of files.
     * @param zipFile  The ZIP file.
     * @return {@code true}: success<br>{@code false}: fail
     * @throws IOException if an I/O error has occurred
     */
    public static boolean zipFiles(final Collection<File> srcFiles,
                                   final File zipFile) throws IOException {
        return zipFiles(srcFiles, zipFile, null);
    }

    /**
     * Zip the files.
     *
     * @param srcFiles The source of files.
     * @param zipFile  The ZIP file.
     * @param comment  The comment.
     * @return {@code true}: success<br>{@code false}: fail
     * @throws IOException if an I/O error has occurred
     */
    public static boolean zipFiles(final Collection<File> srcFiles,
                                   final File zipFile,
                                   final String comment) throws IOException {
        if (srcFiles == null || zipFile == null) return false;
        ZipOutputStream zos = null;
        try {
            zos = new ZipOutputStream(new FileOutputStream(zipFile));
            for (File srcFile : srcFiles) {
                if (!zipFileRecursively(srcFile, "", zos, comment)) return false;
            }
            return true;
        } finally {
            if (zos != null) {
                zos.finish();
                zos.close();
            }
        }
    }

    /**
     * Writes srcFile under rootPath into zos and recurses into directories. Failures surface as
     * IOException; every path that returns gives true.
     */
    public static boolean zipFileRecursively(final File srcFile,
                                             final String rootPath,
                                             final ZipOutputStream zos,
                                             final String comment) throws IOException {
        // A blank rootPath means top level, so no separator is added: "" plus "a" gives "a", and
        // "a" plus "b" gives "a/b" when File.separator is "/".
        String newRootPath = rootPath + (CommonUtils.isSpace(rootPath) ? "" : File.separator) + srcFile.getName();
        if (srcFile.isDirectory()) {
            File[] fileList = srcFile.listFiles();
            // listFiles gives null on an I/O error. Both null and an empty array are stored as an
            // empty folder.
            if (fileList != null && fileList.length > 0) {
                for (File file : fileList) {
                    if (!zipFileRecursively(file, newRootPath, zos, comment)) return false;
                }
            } else { // 如果是空文件夹那么创建它
                // The trailing "/" marks the entry as a directory, so empty folders survive
                // extraction.
                ZipEntry entry = new ZipEntry(newRootPath + '/');
                // Every entry, file or folder, carries the same comment.
                entry.setComment(comment);
                zos.putNextEntry(entry);
                zos.closeEntry();
            }
        } else {
            BufferedInputStream bis = null;
            try {
                bis = new BufferedInputStream(new FileInputStream(srcFile));
                ZipEntry entry = new ZipEntry(newRootPath);
                entry.setComment(comment);
                zos.putNextEntry(entry);
                byte[] buffer = new byte[BUFFER_SIZE];
                int len;
                // Reads up to BUFFER_SIZE bytes per pass; -1 marks end of file.
                while ((len = bis.read(buffer, 0, BUFFER_SIZE)) != -1) {
                    zos.write(buffer, 0, len);
                }
                zos.closeEntry();
            } finally {
                if (bis != null) {
                    // The input file is closed even if writing throws. zos stays open for the
                    // caller to finish.
                    bis.close();
                }
            }
        }
        return true;
    }

    /**
     * Unzip the file.
     *
     * @param zipPath The path of ZIP file.
     * @param destDir The directory to unzip.
     * @return the unzipped files
     * @throws IOException if an I/O error has occurred
     */
    public static List<File> unzipFile(final String zipPath,
                                       final String destDir) throws IOException {
        return unzipFile(zipPath, destDir, null);
    }

    /**
     * Unzip the file.
     *
     * @param zipFile The ZIP file.
     * @param destDir The directory to unzip.
     * @return the unzipped files
     * @throws IOException if an I/O error has occurred
     */
    public static List<File> unzipFile(final File zipFile,
                                       final File destDir) throws IOException {
        return unzipFile(zipFile, destDir, null);
    }

    /**
     * Unzip the file.
     *
     * @param zipPath     The path of ZIP file.
     * @param destDirPath The path of directory to unzip.
     * @param comment     The comment.
     * @return the unzipped files
     * @throws IOException if an I/O error has occurred
     */
    public static List<File> unzipFile(final String zipPath,
                                       final String destDirPath,
                                       final String comment) throws IOException {
        return unzipFile(CommonUtils.getFileByPath(zipPath), CommonUtils.getFileByPath(destDirPath), comment);
    }

    /**
     * Unzip the file.
     *
     * @param zipFile The ZIP file.
     * @param destDir The directory to unzip.
     * @param comment The comment.
     * @return the unzipped files
     * @throws IOException if an I/O error has occurred
     */
    public static List<File> unzipFile(final File zipFile,
                                       final File destDir,
                                       final String comment) throws IOException {
        // A null zip or destination returns null, not an empty list.
        if (zipFile == null || destDir == null) return null;
        List<File> files = new ArrayList<>();
        ZipFile zip = new ZipFile(zipFile);
        Enumeration<?> entries = zip.entries();
        try {
            // A blank comment extracts every entry. Otherwise only entries whose normalised name
            // contains comment are extracted; entry comments are not consulted.
            if (CommonUtils.isSpace(comment)) {
                while (entries.hasMoreElements()) {
                    ZipEntry entry = ((ZipEntry) entries.nextElement());
                    String entryName = entry.getName();
                    entryName = entryName.replace("\\", "/");
                    // Names with "../" are skipped and never added to the result.
                    if (entryName.contains("../")) {
                        Log.e("ZipUtils", "entryName: " + entryName + " is dangerous!");
                        continue;
                    }
                    // The first entry that cannot be created ends extraction and returns the files
                    // handled so far, including that entry.
                    if (!unzipEntry(destDir, files, zip, entry, entryName)) return files;
                }
            } else {
                while (entries.hasMoreElements()) {
                    ZipEntry entry = ((ZipEntry) entries.nextElement());
                    String entryName = entry.getName();
                    entryName = entryName.replace("\\", "/");
                    if (entryName.contains("../")) {
                        Log.e("ZipUtils", "entryName: " + entryName + " is dangerous!");
                        continue;
                    }
                    if (!entryName.contains(comment)) continue;
                    if (!unzipEntry(destDir, files, zip, entry, entryName)) return files;
                }
            }
        } finally {
            // The ZipFile is closed on both normal return and exception.
            zip.close();
        }
        return files;
    }

    /**
     * Adds file to files before creating it, so a failed entry is still listed. Returns false when
     * its directory or file cannot be created.
     */
    public static boolean unzipEntry(final File destDir,
                                     final List<File> files,
                                     final ZipFile zip,
                                     final ZipEntry entry,
                                     final String entryName) throws IOException {
        // entryName is resolved relative to destDir.
        File file = new File(destDir, entryName);
        files.add(file);
        if (entry.isDirectory()) {
            if (!CommonUtils.createOrExistsDir(file)) return false;
        } else {
            if (!CommonUtils.createOrExistsFile(file)) return false;
            BufferedInputStream bis = null;
            BufferedOutputStream bos = null;
            try {
                bis = new BufferedInputStream(zip.getInputStream(entry));
                // FileOutputStream truncates any existing file at this path before the entry is
                // copied in.
                bos = new BufferedOutputStream(new FileOutputStream(file));
                byte[] buffer = new byte[BUFFER_SIZE];
                int len;
                while ((len = bis.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                }
            } finally {
                if (bis != null) {
                    bis.close();
                }
                if (bos != null) {
                    // Closing the buffered stream flushes its remaining bytes to the file.
                    bos.close();
                }
            }
        }
        return true;
    }

    /**
     * Return the comments.
     *
     * @param zipPath The path of ZIP file.
     * @return the comments of entries in zip
     * @throws IOException if an I/O error has occurred
     */
    public static List<String> getComments(final String zipPath) throws IOException {
        return getComments(CommonUtils.getFileByPath(zipPath));
    }

    /**
     * Return the comments.
     *
     * @param zipFile The ZIP file.
     * @return the comments of entries in zip
     * @throws IOException if an I/O error has occurred
     */
    public static List<String> getComments(final File zipFile) throws IOException {
        // A null file returns null, not an empty list.
        if (zipFile == null) return null;
        List<String> comments = new ArrayList<>();
        ZipFile zip = new ZipFile(zipFile);
        Enumeration<?> entries = zip.entries();
        while (entries.hasMoreElements()) {
            ZipEntry entry = ((ZipEntry) entries.nextElement());
            // An entry without a comment adds null, so the list has one element per entry.
            comments.add(entry.getComment());
        }
        zip.close();
        return comments;
    }
}
