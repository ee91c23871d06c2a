/*
 * Forwards a debounced click on the next button to the activity's onViewClicked with the tapped
 * view, and the activity tells its buttons apart by that view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivel.jk.weather.modules.flash.permissions.PermissionsActivity;
import com.pelvivel.jk.weather.modules.flash.permissions.PermissionsActivity_ViewBinding;

/**
 * Click glue of PermissionsActivity_ViewBinding for R.id.button_next: forwards the click to
 * PermissionsActivity.onViewClicked (debounced, as ButterKnife does).
 */
public class NextClickListener extends DebouncingOnClickListener {
    public final PermissionsActivity_ViewBinding binding;
    public final PermissionsActivity target;

    public NextClickListener(PermissionsActivity_ViewBinding binding, PermissionsActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's base class drops repeat clicks until it re-enables itself, so a burst of
        // taps reaches the activity once.
        target.onViewClicked(view);
    }
}
