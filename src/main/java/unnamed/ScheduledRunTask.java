/*
 * Timer task that, each time the timer fires it, calls prepare on the wrapped task and then
 * submits the task to the executor. The timer thread only triggers the work, which runs on the
 * executor's threads.
 */
package unnamed;

import java.util.TimerTask;
import java.util.concurrent.ExecutorService;

public final class ScheduledRunTask extends TimerTask {

    public final TaskScheduler.TaskRunnable task;
    public final ExecutorService executor;

    public ScheduledRunTask(TaskScheduler.TaskRunnable task, ExecutorService executor) {
        this.task = task;
        this.executor = executor;
    }

    @Override
    public void run() {
        TaskScheduler.TaskRunnable.prepare(this.task);
        this.executor.execute(this.task);
    }
}
