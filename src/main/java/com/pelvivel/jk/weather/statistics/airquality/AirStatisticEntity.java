package com.pelvivel.jk.weather.statistics.airquality;

/**
 * One extra key/value of an air-quality statistics event.
 */
public class AirStatisticEntity<T> {
    private final String key;
    private final T value;

    public AirStatisticEntity(String key, T value) {
        this.key = key;
        this.value = value;
    }

    public static <T> AirStatisticEntity<T> newEntity(String key, T value) {
        return new AirStatisticEntity<>(key, value);
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }
}
