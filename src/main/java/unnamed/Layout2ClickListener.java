package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.AppConfig;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.PrivacySettingActivity;

/**
 * Row 2 of the privacy settings page: opens the privacy policy page (the config's privacy_policy) in
 * the app's web page.
 */
public class Layout2ClickListener implements View.OnClickListener {
    public final PrivacySettingActivity activity;

    public Layout2ClickListener(PrivacySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AdLauncher.launchWebPage(activity, activity.getString(R.string.mvvm_privacy_setting_row2),
                AppConfig.getInstance().getGlobalConfigBean().privacy_policy);
    }
}
