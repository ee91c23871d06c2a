/*
 * Maps an ad slot's source string to a list view type in two steps: first to an index from 0 to 3,
 * then to view type 8, 9, 10 or 17.
 */
package com.pelvivel.jk.weather.main.bean.item;

public class AdsHalfItemBean extends CommItemBean {
    // 24h home02_24H
    // 15day  home02_15day
    // lifeindex home02_lifeindex  生活指数
    // activity   home02_activity 相关活动
    public String adSource;

    @Override
    public int getViewType() {
        // Stays -1 when adSource matches no known source. adSource must be non-null, because a
        // string switch on null throws NullPointerException.
        int viewTypeFinal = -1;
        switch (adSource) {
            case "home02_24H":
                viewTypeFinal = 0;
                break;
            case "home02_15day":
                viewTypeFinal = 1;
                break;
            case "home02_lifeindex":
                viewTypeFinal = 2;
                break;
            case "home02_activity":
                viewTypeFinal = 3;
                break;
        }

        switch (viewTypeFinal) {
            case 0:
                return 8;
            case 1:
                return 9;
            case 2:
                return 10;
            case 3:
                return 17;
        }
        // Reached only for index -1, so an unknown source renders as view type 8, the same as the
        // 24-hour slot.
        return 8;
    }
}
