package unnamed;

import android.content.SharedPreferences;

/** Commits a SharedPreferences editor on the thread that runs it (through CommitRunnable). */
public class EditorCommitTask implements Runnable {
    private final CommitRunnable commit;

    public EditorCommitTask(SharedPreferences.Editor editor) {
        this.commit = new CommitRunnable(editor);
    }

    @Override
    public void run() {
        commit.run();
    }
}
