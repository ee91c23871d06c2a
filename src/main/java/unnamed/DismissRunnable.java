/*
 * Lets a dismissal be posted or scheduled: running it calls ActionHandler.dismiss on the stored
 * target.
 */
package unnamed;

public class DismissRunnable implements Runnable {
    public final ActionHandler target;

    public DismissRunnable(ActionHandler action_provider) {
        this.target = action_provider;
    }

    @Override
    public void run() {
        ActionHandler.dismiss(this.target);
    }
}
