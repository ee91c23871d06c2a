/*
 * Shows the link speed of the current WiFi connection, read once when the page is created, and
 * closes when the title bar's back view is tapped.
 */
package com.quatatec.cleanking.ui.main.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.utils.wifi.WiFiUtils;

/** Network speed-up page: shows the WiFi link speed; the title bar goes back. */
public class NetWorkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_work);
        findViewById(R.id.back_title).setOnClickListener(v -> onBackPressed());
        // The speed is read only here, so it does not update while the page stays open.
        String speed = new WiFiUtils().getConnectWiFiSpeed(getApplicationContext());
        ((TextView) findViewById(R.id.wifi_speed_value)).setText(speed.isEmpty() ? "--" : speed);
    }
}
