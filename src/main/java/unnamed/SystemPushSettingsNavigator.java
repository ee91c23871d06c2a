/*
 * Reports whether any of the app's own tasks still holds at least one activity and has a base
 * activity from this package. A null context, a missing ActivityManager or a runtime error all
 * give false.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/** Whether the app is running in the foreground sense: one of its tasks still holds an activity of this package. */
public class SystemPushSettingsNavigator {

    public static boolean isRunning(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        try {
            // getAppTasks lists only the tasks that belong to the calling app.
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            if (tasks == null) {
                return false;
            }
            for (ActivityManager.AppTask task : tasks) {
                ActivityManager.RecentTaskInfo info = task.getTaskInfo();
                ComponentName base = info == null ? null : info.baseActivity;
                // A task counts only if it has activities left and its base activity's package is
                // this app's; the first match ends the search.
                if (info != null && info.numActivities > 0 && base != null
                        && context.getPackageName().equals(base.getPackageName())) {
                    return true;
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return false;
    }
}
