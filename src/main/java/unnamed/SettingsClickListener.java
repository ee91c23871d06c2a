/*
 * Debounced click handler built with the settings activity's view binding. Each click that passes
 * the DebouncingOnClickListener filter is forwarded with its view to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity_ViewBinding;

public class SettingsClickListener extends DebouncingOnClickListener {

    public final SettingsActivity activity;
    public final SettingsActivity_ViewBinding binding;

    public SettingsClickListener(SettingsActivity_ViewBinding binding, SettingsActivity settingsActivity) {
        this.binding = binding;
        activity = settingsActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
