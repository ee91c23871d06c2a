/*
 * Process-wide singleton that holds the latest located place as three strings, none of which is
 * ever null.
 */
package unnamed;

/** The last located place: area code, city and district (empty until a location arrives). */
public class LocationInfo {
    private static final LocationInfo INSTANCE = new LocationInfo();
    private String areaCode = "";
    private String cityName = "";
    private String district = "";

    public static LocationInfo getInstance() {
        return INSTANCE;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Each null argument is stored as "", so the getters never return null; all three fields are
     * replaced on every call.
     */
    public void set(String areaCode, String cityName, String district) {
        this.areaCode = areaCode == null ? "" : areaCode;
        this.cityName = cityName == null ? "" : cityName;
        this.district = district == null ? "" : district;
    }
}
