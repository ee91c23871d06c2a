/*
 * Forwards the exit dialog's two actions to the callback held by its ExitDialogHolder. The
 * callback is looked up again on each action, so a later change is picked up.
 */
package unnamed;

import com.valrivel.assemadbase.impl.IUnitaryListener;

public class ExitDialogListener implements IUnitaryListener {

    public final ExitDialogHolder exitDialogHolder;

    public ExitDialogListener(ExitDialogHolder holder) {
        this.exitDialogHolder = holder;
    }

    @Override
    public void onConfirmExit() {
        if (null != ExitDialogHolder.getCallback(exitDialogHolder)) {
            ExitDialogHolder.getCallback(exitDialogHolder).onConfirm();
        }
    }

    /**
     * Dismisses first, even when no callback is set. Confirming exit does not dismiss here.
     */
    @Override
    public void onContinueBrowsing() {
        exitDialogHolder.dismiss();
        if (null != ExitDialogHolder.getCallback(exitDialogHolder)) {
            ExitDialogHolder.getCallback(exitDialogHolder).onCancel();
        }
    }
}
