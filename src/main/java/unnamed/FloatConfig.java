package unnamed;

/** Where the pages' floating ad sits: its top margin in px (0 = the page's default). */
public class FloatConfig {
    public static int floatTopMargin = 0;
}
