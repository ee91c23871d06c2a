package com.pelvivel.jk.weather.main.bean.item;

/**
 * An item of the home/detail lists: getViewType picks its holder in the adapter.
 */
public class CommItemBean {
    /** The city has an air-quality value. */
    public boolean mHaveQualityValue;
    /** The item must be bound again on the next refresh. */
    public boolean refresh;

    public int getViewType() {
        return 0;
    }
}
