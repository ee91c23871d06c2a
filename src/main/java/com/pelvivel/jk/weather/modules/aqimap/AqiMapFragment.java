/*
 * Builds the station map from fragment arguments. newInstance packs a station list and the city's
 * latitude and longitude text into a Bundle, and onCreate reads them back. onCreateView then
 * creates the MapView in code inside the inflated FrameLayout and draws. refreshData swaps the
 * list and centre later and redraws on the same map. The fragment forwards its resume, pause and
 * view-destroy callbacks to the MapView, as AMap's MapView expects.
 */
package com.pelvivel.jk.weather.modules.aqimap;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.AqiPositionBean;

import java.util.ArrayList;

import unnamed.AirInfoWindowAdapter;
import unnamed.WeatherIconUtils;

/**
 * AMap 2D map of the air monitoring stations: centred on the city, one marker per station whose
 * info window names the station and its AQI.
 */
public class AqiMapFragment extends Fragment {
    private static final String ARG_LIST = "list";
    private static final String ARG_LAT = "lat";
    private static final String ARG_LON = "lon";
    /**
     * Camera zoom used when centring on the city; a larger number zooms in closer.
     */
    private static final float ZOOM = 11f;

    private MapView mMapView;
    /**
     * Starts empty so showMarkers can loop even when no arguments were set.
     */
    private ArrayList<AqiPositionBean> mList = new ArrayList<>();
    /**
     * Kept as text and parsed only when centring, so a null or non-numeric value just leaves the
     * camera where it was.
     */
    private String mLatitude;
    private String mLongitude;

    public static AqiMapFragment newInstance(ArrayList<AqiPositionBean> list, String latitude, String longitude) {
        AqiMapFragment fragment = new AqiMapFragment();
        Bundle args = new Bundle();
        // A null list is stored as an empty one, and any other list is copied into a new
        // ArrayList, so later changes to the caller's list do not reach the arguments.
        args.putSerializable(ARG_LIST, list == null ? new ArrayList<AqiPositionBean>() : new ArrayList<>(list));
        args.putString(ARG_LAT, latitude);
        args.putString(ARG_LON, longitude);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Object list = getArguments().getSerializable(ARG_LIST);
            // The instanceof check keeps the empty default when the argument is missing or of
            // another type.
            if (list instanceof ArrayList) {
                mList = (ArrayList<AqiPositionBean>) list;
            }
            mLatitude = getArguments().getString(ARG_LAT);
            mLongitude = getArguments().getString(ARG_LON);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.aqi_map_fragment, container, false);
        mMapView = new MapView(requireContext());
        // The saved state goes to the MapView's onCreate before getMap is used below.
        mMapView.onCreate(savedInstanceState);
        root.addView(mMapView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The info windows of the markers added below are handed to AirInfoWindowAdapter.
        mMapView.getMap().setInfoWindowAdapter(new AirInfoWindowAdapter());
        // Draws what onCreate read from the arguments, or what refreshData stored before the view
        // existed.
        showMarkers();
        return root;
    }

    /** Shows another station list / city centre on the same map. */
    public void refreshData(ArrayList<AqiPositionBean> list, String latitude, String longitude) {
        // Same null-to-empty and copy rule as newInstance.
        mList = list == null ? new ArrayList<AqiPositionBean>() : new ArrayList<>(list);
        mLatitude = latitude;
        mLongitude = longitude;
        // Before onCreateView or after onDestroyView, showMarkers returns at once, and the stored
        // data is drawn when the next view is created.
        showMarkers();
    }

    private void showMarkers() {
        if (mMapView == null) return;
        AMap map = mMapView.getMap();
        // Clearing first means a refresh replaces the old station markers instead of adding to
        // them.
        map.clear();
        for (AqiPositionBean bean : mList) {
            map.addMarker(new MarkerOptions()
                    .position(new LatLng(bean.latitude, bean.longitude))
                    .title(bean.name)
                    .snippet("AQI " + WeatherIconUtils.formatAqi(bean.aqi) + " " + WeatherIconUtils.getAqiGrade(bean.aqi))
                    .icon(BitmapDescriptorFactory.defaultMarker()));
        }
        // Centring comes after the markers, so a bad centre still leaves the stations drawn.
        // Double.parseDouble throws NullPointerException for a null value and
        // NumberFormatException for non-numeric text, and the catch below swallows both.
        try {
            LatLng centre = new LatLng(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(centre, ZOOM));
        } catch (NumberFormatException | NullPointerException e) {
            // no city centre: the map keeps its position
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) mMapView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mMapView != null) {
            // Destroying the MapView and nulling it means later refreshData calls only store the
            // data until a new view is created.
            mMapView.onDestroy();
            mMapView = null;
        }
    }
}
