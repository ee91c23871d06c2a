/*
 * Debounced click forwarder for the protocol text. It passes the tapped view to the activity's
 * onViewClicked, which tells it from the next button by that view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivel.jk.weather.modules.flash.permissions.PermissionsActivity;
import com.pelvivel.jk.weather.modules.flash.permissions.PermissionsActivity_ViewBinding;

/**
 * Click glue of PermissionsActivity_ViewBinding for R.id.tv_user_protocol: forwards the click to
 * PermissionsActivity.onViewClicked (debounced, as ButterKnife does).
 */
public class ProtocolClickListener extends DebouncingOnClickListener {
    public final PermissionsActivity_ViewBinding binding;
    public final PermissionsActivity target;

    public ProtocolClickListener(PermissionsActivity_ViewBinding binding, PermissionsActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps arriving before ButterKnife's base class re-enables itself never reach the
        // activity.
        target.onViewClicked(view);
    }
}
