/*
 * Pairs a location listener with city info in two public fields that only the constructor sets.
 */
package com.pelvivel.jk.weather.main.event;

import com.pelvivel.jk.weather.db.entity.LocationCityInfo;

import unnamed.LocationListener;

public class LocationEvent {

    public LocationListener mListener;
    public LocationCityInfo mCityInfo;

    public LocationEvent(LocationListener listener, LocationCityInfo cityInfo) {
        mListener = listener;
        mCityInfo = cityInfo;
    }
}
