/*
 * Process-wide volatile flag for whether a default city exists, written through update().
 */
package unnamed;

/**
 * 是否已有默认城市（数据库升级后迁入了定位城市时置为 true）。
 */
public class DefaultCityState {
    public static volatile boolean hasDefaultCity;

    public static void update(boolean hasDefault) {
        hasDefaultCity = hasDefault;
    }
}
