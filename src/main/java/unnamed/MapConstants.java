/*
 * Holds string tags for three map coordinate systems and a table of map zoom scale factors.
 */
package unnamed;

public class MapConstants {


    public static final String COORD_GCJ02 = "gcj02";

    public static final String COORD_BD09LL = "bd09ll";

    public static final String COORD_BD09 = "bd09";


    /**
     * 缩放地图scale flag
     */
    public static float[] SCALE_FACTORS = {(float) 0.1, (float) 0.2, (float) 0.4, (float) 0.6, (float) 0.8};


}
