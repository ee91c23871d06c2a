/*
 * launch puts the station list and the city's coordinates into Intent extras. onCreate hands them
 * to a new AqiMapFragment placed in a FrameLayout built in code. The fragment is added only on the
 * first creation. After a configuration change, the fragment manager restores the existing
 * fragment with its own arguments.
 */
package com.pelvivel.jk.weather.modules.aqimap.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvivel.jk.weather.modules.aqimap.AqiMapFragment;
import com.pelvivel.jk.weather.modules.bean.AqiPositionBean;

import java.util.ArrayList;

/** Full-screen station map: the AqiMapFragment for the list and city centre it was launched with. */
public class AqiMapActivity extends AppCompatActivity {
    private static final String EXTRA_LIST = "list";
    private static final String EXTRA_LAT = "lat";
    private static final String EXTRA_LON = "lon";

    public static void launch(Context context, ArrayList<AqiPositionBean> list, String latitude, String longitude) {
        // A null context makes the call do nothing.
        if (context == null) return;
        Intent intent = new Intent(context, AqiMapActivity.class);
        // Null becomes an empty list and any other list is copied, so the extra is a Serializable
        // ArrayList.
        intent.putExtra(EXTRA_LIST, list == null ? new ArrayList<AqiPositionBean>() : new ArrayList<>(list));
        intent.putExtra(EXTRA_LAT, latitude);
        intent.putExtra(EXTRA_LON, longitude);
        // Starting an activity from a context that is not an Activity, such as the Application,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        // The fragment transaction needs a container id; the platform's widget_frame id is reused
        // for it.
        root.setId(android.R.id.widget_frame);
        setContentView(root);
        if (savedInstanceState == null) {
            // A missing extra gives null here, which newInstance turns into an empty list.
            ArrayList<AqiPositionBean> list = (ArrayList<AqiPositionBean>) getIntent().getSerializableExtra(EXTRA_LIST);
            getSupportFragmentManager().beginTransaction()
                    .replace(root.getId(), AqiMapFragment.newInstance(list,
                            getIntent().getStringExtra(EXTRA_LAT), getIntent().getStringExtra(EXTRA_LON)))
                    .commit();
        }
    }
}
