/*
 * Routes a click from the settings screen bindings to SettingsActivity.onViewClicked, passing the
 * clicked view so the activity can tell which control fired. ButterKnife's debouncing base class
 * drops clicks that arrive too close together.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity_ViewBinding;

public class SettingsClickListener3 extends DebouncingOnClickListener {
    public final SettingsActivity_ViewBinding binding;
    public final SettingsActivity activity;

    public SettingsClickListener3(SettingsActivity_ViewBinding binding, SettingsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
