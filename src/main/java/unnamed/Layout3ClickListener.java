package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.AppConfig;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.PrivacySettingActivity;

/**
 * Row 3 of the privacy settings page: opens the user agreement page (the config's user_agreement) in
 * the app's web page.
 */
public class Layout3ClickListener implements View.OnClickListener {
    public final PrivacySettingActivity activity;

    public Layout3ClickListener(PrivacySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AdLauncher.launchWebPage(activity, activity.getString(R.string.mvvm_privacy_setting_row3),
                AppConfig.getInstance().getGlobalConfigBean().user_agreement);
    }
}
