/*
 * Gives AMap a custom info window for markers. Each time the map asks for a window, the marker's
 * title and snippet are copied into fields. A newly inflated layout is then filled with them.
 * Because getInfoWindow returns a view every time, the map does not fall back to getInfoContents.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;

public class AirInfoWindowAdapter implements AMap.InfoWindowAdapter, View.OnClickListener {

    public Context context;

    public String title;
    public String snippet;

    public TextView stationNameView;
    public TextView stationLocationView;

    /**
     * Uses the application-wide context from MainApp, so no activity is needed to inflate the
     * window.
     */
    public AirInfoWindowAdapter() {
        context = MainApp.getContext();
    }

    @Override
    public View getInfoWindow(Marker marker) {
        updateFromMarker(marker);
        return createInfoView();
    }

    @NonNull
    private View createInfoView() {
        // Inflated with no parent, so every window shown is a new view, and the two text view
        // fields point at the latest one.
        View markerView = LayoutInflater.from(context).inflate(R.layout.aqi_infowindow_view, null);
        stationNameView = markerView.findViewById(R.id.tv_aqi_station_name);
        stationLocationView = markerView.findViewById(R.id.tv_aqi_station_location);
        // A null or empty title or snippet leaves the layout's own text in that view.
        if (null != stationNameView && !TextUtils.isEmpty(title)) {
            stationNameView.setText(title);
        }
        if (!TextUtils.isEmpty(snippet) && null != stationLocationView) {
            stationLocationView.setText(snippet);
        }
        return markerView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    private void updateFromMarker(Marker marker) {
        snippet = marker.getSnippet();
        title = marker.getTitle();
    }
}
