/*
 * Butter Knife click binding that forwards each debounced click on a bound settings view to the
 * activity's onViewClicked, passing the clicked view on unchanged.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity_ViewBinding;

public class SettingsClickListener2 extends DebouncingOnClickListener {

    public final SettingsActivity_ViewBinding binding;
    public final SettingsActivity activity;

    public SettingsClickListener2(SettingsActivity_ViewBinding binding, SettingsActivity settingsActivity) {
        this.binding = binding;
        this.activity = settingsActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
