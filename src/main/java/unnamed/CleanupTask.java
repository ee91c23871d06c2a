/*
 * Timer task that, when it fires, drops its key from the file manager and from the scheduler's
 * registry, then deletes the file's directory from disk.
 */
package unnamed;

import java.io.File;
import java.util.TimerTask;

/**
 * 定时清理任务
 */
public class CleanupTask extends TimerTask {
    public final CleanupParams taskInfo;
    public final FileManager manager;
    public final FileInfo fileInfo;

    public CleanupTask(CleanupParams taskInfo, FileManager manager, FileInfo fileInfo) {
        this.taskInfo = taskInfo;
        this.manager = manager;
        this.fileInfo = fileInfo;
    }

    @Override
    public void run() {
        manager.remove(taskInfo.key);
        CleanupScheduler.getRegistry(taskInfo.scheduler).remove(taskInfo.key);
        File tempDir = new File(fileInfo.path);
        if (tempDir.exists()) {
            // Contents go first because File.delete removes a directory only when it is empty.
            FileUtils.deleteContents(tempDir);
            tempDir.delete();
        }
    }
}
