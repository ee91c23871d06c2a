package unnamed;

/** Told when a download queued with DownloadManager.enqueue has finished. */
public interface DownloadTaskListener {
    void taskEnd();
}
