package com.pelvivel.jk.weather.db.entity;

/**
 * The city a location fix resolved to, as the location flow hands it on (LocationEvent,
 * LocationHelper.LocationCallback, the pull-to-refresh location listener). No caller reads a
 * member of it yet.
 */
public class LocationCityInfo {
}
