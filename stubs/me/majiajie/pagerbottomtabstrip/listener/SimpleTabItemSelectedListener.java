/* Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip, not served by any registry): only the members this app calls. */
package me.majiajie.pagerbottomtabstrip.listener;

/** Told only when a tab becomes selected. */
public interface SimpleTabItemSelectedListener {
    void onSelected(int index, int old);
}
