/*
 * Forwards a float-window success or failure to every listener in FloatActivity's shared callback
 * list, then clears the list so each registered listener hears at most one outcome.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.widget.floatwindow.FloatActivity;

import java.util.List;

//广播，回调成功/失败所有监听器
public final class FloatActivityCallbackBroadcaster implements FloatWindowListener {

    @Override
    public void onFailure() {
        for (FloatWindowListener t : (List<FloatWindowListener>) FloatActivity.getCallbacks()) {
            t.onFailure();
        }
        FloatActivity.getCallbacks().clear();
    }

    @Override
    public void onSuccess() {
        for (FloatWindowListener t : (List<FloatWindowListener>) FloatActivity.getCallbacks()) {
            t.onSuccess();
        }
        FloatActivity.getCallbacks().clear();
    }
}
