/*
 * A file limit that accepts while the count passed in is at most maxCount. The file and size
 * arguments are ignored.
 */
package unnamed;

import java.io.File;

/**
 * Limit the file count.
 */
public class FileCountLimit extends FileLimitBase {
    public final int maxCount;

    /**
     * @param maxCount
     *         Max file count
     */
    public FileCountLimit(int maxCount) {
        // Zero or negative limits are rejected here. Example: with maxCount 3, counts up to 3 are
        // accepted and a count of 4 is refused.
        if (maxCount <= 0) {
            throw new IllegalArgumentException("Max count must be positive number!");
        }
        this.maxCount = maxCount;
    }

    @Override
    public boolean accept(File file, long size, int count) {
        return count <= maxCount;
    }
}
