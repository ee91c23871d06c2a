package unnamed;

/** Marker for the app's page views (the MVP view side). */
public interface BaseView {
}
