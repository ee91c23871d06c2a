/*
 * Shows a consent screen with a checkbox, a protocol text and a next button, wired by ButterKnife
 * so the click handler can read the checkbox. The back key is swallowed, so the screen is left
 * through the next button. Page start and end are reported to the event tracker on resume and
 * pause.
 */
package com.pelvivel.jk.weather.modules.flash.permissions;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseBusinessActivity;

import unnamed.EventTracker;

public class PermissionsActivity extends BaseBusinessActivity {

    @BindView(R.id.checkbox)
    public AppCompatCheckBox checkbox;
    @BindView(R.id.tv_user_protocol)
    public TextView tvUserProtocol;
    @BindView(R.id.button_next)
    public Button buttonNext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        // Binding must follow setContentView because it looks up the three views in the layout
        // just inflated; until then the fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Left empty so the system back action never finishes this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key as consumed; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same page label as onResume so the tracker can pair start and end.
        EventTracker.onPageEnd("隐私条款页面展现");
    }

    @Override
    public void onResume() {
        super.onResume();
        EventTracker.onPageStart("隐私条款页面展现");
    }

    @OnClick({R.id.checkbox, R.id.tv_user_protocol, R.id.button_next})
    @SuppressLint("Range")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checkbox and protocol clicks only fall through; the checkbox toggles its own checked
            // state, which is read when next is pressed.
            case R.id.checkbox:
                break;
            case R.id.tv_user_protocol:
                break;
            case R.id.button_next:
                EventTracker.onClick("隐私条款点击下一步");
                // The next button is the only exit and reports RESULT_OK to the caller when the
                // checkbox is ticked, RESULT_CANCELED otherwise.
                setResult(checkbox.isChecked() ? RESULT_OK : RESULT_CANCELED);
                finish();
                break;
        }
    }
}
