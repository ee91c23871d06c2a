package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.PrivacySettingActivity;

/**
 * Row 2 of the privacy settings page: the page's only action, goToSetting(), which opens the
 * app's system settings page where its permissions are granted or withdrawn.
 */
public class Layout2ClickListener implements View.OnClickListener {
    public final PrivacySettingActivity activity;

    public Layout2ClickListener(PrivacySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goToSetting();
    }
}
