/*
 * Runs a SharedPreferences editor's synchronous commit on whichever thread executes this Runnable,
 * and drops its boolean result.
 */
package unnamed;

import android.content.SharedPreferences;

public final class CommitRunnable implements Runnable {
    public final SharedPreferences.Editor editor;

    public CommitRunnable(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        this.editor.commit();
    }
}
