package unnamed;

/** Tells the news tabs whether they are pinned at the top (true shows the tab bar's shadow). */
public interface NewsTabStatus {
    void onTabStatus(boolean pinned);
}
