/* Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip, not served by any registry): only the members this app calls. */
package me.majiajie.pagerbottomtabstrip.listener;

/** Told when a tab becomes selected, or when the selected tab is selected again. */
public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
