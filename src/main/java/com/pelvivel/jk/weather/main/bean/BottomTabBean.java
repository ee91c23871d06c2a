package com.pelvivel.jk.weather.main.bean;

/**
 * One optional bottom tab of MainActivity: its wanted position, the page class shown in the pager,
 * the label, the names of its selected/normal animations and its icon.
 */
public class BottomTabBean {
    /** Wanted position; MainActivity.addOrRemoveFragment clamps it to the tab count. */
    public int index;
    public Class currentFragment;
    public String tabName;
    public String animationName;
    public String normalAnimationName;
    public int tabLogo;

    public BottomTabBean(int index, Class currentFragment, String tabName, String animationName,
                         String normalAnimationName, int tabLogo) {
        this.index = index;
        this.currentFragment = currentFragment;
        this.tabName = tabName;
        this.animationName = animationName;
        this.normalAnimationName = normalAnimationName;
        this.tabLogo = tabLogo;
    }
}
